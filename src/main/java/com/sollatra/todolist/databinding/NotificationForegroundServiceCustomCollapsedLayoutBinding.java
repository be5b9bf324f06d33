/*
 * Checks that the collapsed foreground-service notification layout holds seven required children
 * (three images, two texts and two containers) and returns an empty marker object. inflate builds
 * the layout with no parent and hands it to bind. bind checks the IDs in a fixed order and stops
 * at the first one that is missing. No view references are kept, so the result only confirms the
 * layout's shape; code that updates these views must look them up on the root.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sollatra.todolist.R;

public final class NotificationForegroundServiceCustomCollapsedLayoutBinding {
  /**
   * The cancel-image lookup runs before the RelativeLayout cast. A root of another type that also
   * lacks custom_notification_cancel_image therefore reports the missing ID instead of throwing
   * ClassCastException.
   */
  @NonNull
  public static NotificationForegroundServiceCustomCollapsedLayoutBinding bind(
      @NonNull View rootView) {
    int id;
    // Each break leaves id set to the ID that failed. For example, with both
    // custom_notification_text and custom_notification_title absent, the text ID is reported
    // because it is checked first, and fixing it then exposes the title.
    missingId: {
      id = R.id.custom_notification_cancel_image;
      ImageView customNotificationCancelImage = ViewBindings.findChildViewById(rootView, id);
      if (customNotificationCancelImage == null) {
        break missingId;
      }

      RelativeLayout rootView_ = (RelativeLayout) rootView;
      id = R.id.custom_notification_image;
      ImageView customNotificationImage = ViewBindings.findChildViewById(rootView, id);
      if (customNotificationImage == null) {
        break missingId;
      }

      id = R.id.custom_notification_plus_image;
      ImageView customNotificationPlusImage = ViewBindings.findChildViewById(rootView, id);
      if (customNotificationPlusImage == null) {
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

      id = R.id.custom_notification_title_container;
      LinearLayout customNotificationTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (customNotificationTitleContainer == null) {
        break missingId;
      }

      id = R.id.custom_notification_upper_container;
      RelativeLayout customNotificationUpperContainer = ViewBindings.findChildViewById(rootView, id);
      if (customNotificationUpperContainer == null) {
        break missingId;
      }

      return new NotificationForegroundServiceCustomCollapsedLayoutBinding();
    }
    // getResourceName resolves the numeric ID to its package:type/name form for the message. It
    // throws Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The layout is inflated without a parent and without attaching it; bind receives that detached
   * root directly.
   */
  @NonNull
  public static NotificationForegroundServiceCustomCollapsedLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.notification_foreground_service_custom_collapsed_layout,
        null, false));
  }
}
