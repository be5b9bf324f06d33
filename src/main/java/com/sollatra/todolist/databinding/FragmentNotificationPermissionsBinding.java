/*
 * Gives typed access to the three permission items of the notification-permissions layout. inflate
 * builds the layout without a parent and passes its root to bind. bind confirms six child ids in a
 * fixed order and throws, naming the first one that is absent. Otherwise it builds the binding
 * from the root and the three permission items.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sollatra.todolist.R;
import com.sollatra.todolist.ui.components.ToDoListPermissionItem;

public final class FragmentNotificationPermissionsBinding implements ViewBinding {
  public final ToDoListPermissionItem displayOverOtherApps;

  public final ToDoListPermissionItem ignoreBatteryOptimization;

  public final ToDoListPermissionItem notificationPermission;

  public final ConstraintLayout rootView;

  /**
   * Stores the references without checking them; bind supplies non-null values in the same order
   * as the parameters.
   */
  public FragmentNotificationPermissionsBinding(ConstraintLayout rootView,
      ToDoListPermissionItem displayOverOtherApps,
      ToDoListPermissionItem ignoreBatteryOptimization,
      ToDoListPermissionItem notificationPermission) {
    this.rootView = rootView;
    this.displayOverOtherApps = displayOverOtherApps;
    this.ignoreBatteryOptimization = ignoreBatteryOptimization;
    this.notificationPermission = notificationPermission;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated with no parent and is not attached, so the caller places getRoot() into
   * its own container.
   */
  public static FragmentNotificationPermissionsBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_notification_permissions, null, false));
  }

  /**
   * id is set before each lookup so that a break leaves it pointing at the child that was not
   * found.
   */
  public static FragmentNotificationPermissionsBinding bind(View rootView) {
    // Every required child view is looked up in order; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.display_over_other_apps;
      ToDoListPermissionItem displayOverOtherApps = ViewBindings.findChildViewById(rootView, id);
      if (displayOverOtherApps == null) {
        break missingId;
      }

      id = R.id.ignore_battery_optimization;
      ToDoListPermissionItem ignoreBatteryOptimization = ViewBindings.findChildViewById(rootView, id);
      if (ignoreBatteryOptimization == null) {
        break missingId;
      }

      id = R.id.notification_permission;
      ToDoListPermissionItem notificationPermission = ViewBindings.findChildViewById(rootView, id);
      if (notificationPermission == null) {
        break missingId;
      }

      // permissionText, permissonButtonWrapper and topPermissionImg are checked only for presence
      // and kept in no field; a layout lacking any of them still makes bind throw.
      id = R.id.permission_text;
      TextView permissionText = ViewBindings.findChildViewById(rootView, id);
      if (permissionText == null) {
        break missingId;
      }

      id = R.id.permisson_button_wrapper;
      ConstraintLayout permissonButtonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (permissonButtonWrapper == null) {
        break missingId;
      }

      id = R.id.top_permission_img;
      ImageView topPermissionImg = ViewBindings.findChildViewById(rootView, id);
      if (topPermissionImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root element of the layout is not a
      // ConstraintLayout.
      return new FragmentNotificationPermissionsBinding((ConstraintLayout) rootView,
          displayOverOtherApps, ignoreBatteryOptimization, notificationPermission);
    }
    // Reached only by break, with id holding the last id assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
