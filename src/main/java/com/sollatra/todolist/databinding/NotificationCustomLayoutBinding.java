/*
 * Checks that an inflated notification layout has a RelativeLayout root and five required
 * children, then returns an object that marks the check as passed. inflate creates the layout with
 * no parent and passes it to bind, which looks up each ID in turn and stops at the first one that
 * is absent. The returned object has no fields, so it holds no view references; code that updates
 * the image or texts must find those views on the root itself.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sollatra.todolist.R;

public final class NotificationCustomLayoutBinding {
  /**
   * The RelativeLayout cast comes before any lookup, so a root of another type throws
   * ClassCastException even when every child is present.
   */
  @NonNull
  public static NotificationCustomLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labelled block to one shared error path, with id
    // still holding the ID that failed. For example, if both the ok text and the title are
    // missing, only custom_notification_ok is reported, because it is checked first.
    missingId: {
      RelativeLayout rootView_ = (RelativeLayout) rootView;
      id = R.id.custom_notification_image;
      ImageView customNotificationImage = ViewBindings.findChildViewById(rootView, id);
      if (customNotificationImage == null) {
        break missingId;
      }

      id = R.id.custom_notification_ok;
      TextView customNotificationOk = ViewBindings.findChildViewById(rootView, id);
      if (customNotificationOk == null) {
        break missingId;
      }

      id = R.id.custom_notification_text;
      TextView customNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (customNotificationText == null) {
        break missingId;
      }

      id = R.id.custom_notification_title;
      TextView customNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (customNotificationTitle == null) {
        break missingId;
      }

      id = R.id.custom_notification_upper_container;
      RelativeLayout customNotificationUpperContainer = ViewBindings.findChildViewById(rootView, id);
      if (customNotificationUpperContainer == null) {
        break missingId;
      }

      return new NotificationCustomLayoutBinding();
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root is left detached and the
   * caller decides where it goes.
   */
  @NonNull
  public static NotificationCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.notification_custom_layout, null, false));
  }
}
