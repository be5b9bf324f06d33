/*
 * Binds the notification screen layout to typed fields. These are the date, time and title texts,
 * a close icon, edit, mark-as-done and snooze buttons, and a FrameLayout. bind looks up nine
 * children in a fixed order, all required. The first missing one stops the search, and its
 * resource name goes into the thrown NullPointerException. A nested constraintLayout is checked
 * but not exposed. inflate inflates activity_notification without a parent and calls bind.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sollatra.todolist.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityNotificationBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView alarmDate;

  public final TextView alarmTime;

  public final ImageView closeIcon;

  public final MaterialButton editButton;

  public final MaterialButton markAsDone;

  public final FrameLayout smallAdContainer;

  public final MaterialButton snoozeButton;

  public final TextView taskTitle;

  /**
   * Parameters follow the same order as the lookups in bind, minus the nested constraintLayout,
   * which is not passed.
   */
  public ActivityNotificationBinding(ConstraintLayout rootView,
      TextView alarmDate, TextView alarmTime, ImageView closeIcon,
      MaterialButton editButton, MaterialButton markAsDone,
      FrameLayout smallAdContainer, MaterialButton snoozeButton,
      TextView taskTitle) {
    this.rootView = rootView;
    this.alarmDate = alarmDate;
    this.alarmTime = alarmTime;
    this.closeIcon = closeIcon;
    this.editButton = editButton;
    this.markAsDone = markAsDone;
    this.smallAdContainer = smallAdContainer;
    this.snoozeButton = snoozeButton;
    this.taskTitle = taskTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityNotificationBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_notification, null, false));
  }

  public static ActivityNotificationBinding bind(View rootView) {
    int id;
    missingId: {
      // Resource ids are snake_case while fields are camelCase, for example alarm_date becomes
      // alarmDate.
      id = R.id.alarm_date;
      TextView alarmDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (alarmDate == null) {
        break missingId;
      }

      id = R.id.alarm_time;
      TextView alarmTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (alarmTime == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // Must exist for binding to succeed, but it is dropped once found.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.edit_button;
      MaterialButton editButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.mark_as_done;
      MaterialButton markAsDone = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (markAsDone == null) {
        break missingId;
      }

      id = R.id.small_ad_container;
      FrameLayout smallAdContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (smallAdContainer == null) {
        break missingId;
      }

      id = R.id.snooze_button;
      MaterialButton snoozeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (snoozeButton == null) {
        break missingId;
      }

      id = R.id.task_title;
      TextView taskTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      return new ActivityNotificationBinding((ConstraintLayout) rootView, alarmDate, alarmTime,
          closeIcon, editButton, markAsDone, smallAdContainer, snoozeButton, taskTitle);
    }
    // For example, if every view up to edit_button exists and edit_button does not, the message
    // names edit_button and the remaining four lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
