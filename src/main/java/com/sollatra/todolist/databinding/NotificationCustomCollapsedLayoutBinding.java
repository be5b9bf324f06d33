/*
 * Checks that notification_custom_collapsed_layout has a RelativeLayout root with an image, two
 * texts and an upper container, and returns a binding that keeps none of them. Unlike most binders
 * here, bind casts the root before any lookup, so a wrong root type fails first with
 * ClassCastException. After that, the first missing child is reported by its resource name.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollatra.todolist.R;

public final class NotificationCustomCollapsedLayoutBinding {
  public static NotificationCustomCollapsedLayoutBinding inflate(LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_ attributes are not resolved, and nothing
    // is attached.
    return bind(inflater.inflate(R.layout.notification_custom_collapsed_layout, null, false));
  }

  public static NotificationCustomCollapsedLayoutBinding bind(View rootView) {
    // The root must be a RelativeLayout; each required child is then looked up in turn.
    RelativeLayout root = (RelativeLayout) rootView;
    int id;
    missingId: {
      id = R.id.custom_notification_image_collapsed;
      ImageView customNotificationImageCollapsed = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (customNotificationImageCollapsed == null) {
        break missingId;
      }

      id = R.id.custom_notification_ok_collapsed;
      TextView customNotificationOkCollapsed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customNotificationOkCollapsed == null) {
        break missingId;
      }

      id = R.id.custom_notification_title_collapsed;
      TextView customNotificationTitleCollapsed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customNotificationTitleCollapsed == null) {
        break missingId;
      }

      id = R.id.custom_notification_upper_container;
      // The upper container is looked up last, so it is named in the message only when the three
      // views before it were all found.
      RelativeLayout customNotificationUpperContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (customNotificationUpperContainer == null) {
        break missingId;
      }

      return new NotificationCustomCollapsedLayoutBinding();
    }
    // id holds whichever of the four ids broke the block, and getResourceName turns it into the
    // name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
