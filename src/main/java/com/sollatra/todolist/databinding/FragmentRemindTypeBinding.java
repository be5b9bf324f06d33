/*
 * Binds the fragment_remind_type layout, which has two parallel groups, each made of a container,
 * an image and a text, plus a save button and a cancel icon. bind looks up eleven IDs in order and
 * passes eight of the views to the constructor along with the root. reminder_type_container,
 * topBarContainer and tvName must exist but are not stored. The first ID not found ends binding
 * with a NullPointerException naming it.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sollatra.todolist.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentRemindTypeBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton saveButton;

  /**
   * This field is filled from R.id.iv_alarm, and notificationCheckIcon from R.id.iv_notification;
   * field names do not match the IDs.
   */
  public final AppCompatImageView alarmCheckIcon;

  public final AppCompatImageView cancelIcon;

  public final AppCompatImageView notificationCheckIcon;

  public final TextView alarmText;

  public final TextView notificationText;

  public final ConstraintLayout alarmTypeContainer;

  public final ConstraintLayout notificationTypeContainer;

  /**
   * Three AppCompatImageView parameters, two TextViews and two ConstraintLayouts sit in runs of
   * the same type. The call in bind must keep this order, or icons, labels or containers would be
   * swapped without a compile error.
   */
  public FragmentRemindTypeBinding(ConstraintLayout rootView,
      MaterialButton saveButton, AppCompatImageView alarmCheckIcon,
      AppCompatImageView cancelIcon, AppCompatImageView notificationCheckIcon,
      TextView alarmText, TextView notificationText,
      ConstraintLayout alarmTypeContainer,
      ConstraintLayout notificationTypeContainer) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.alarmCheckIcon = alarmCheckIcon;
    this.cancelIcon = cancelIcon;
    this.notificationCheckIcon = notificationCheckIcon;
    this.alarmText = alarmText;
    this.notificationText = notificationText;
    this.alarmTypeContainer = alarmTypeContainer;
    this.notificationTypeContainer = notificationTypeContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentRemindTypeBinding inflate(LayoutInflater inflater) {
    // The layout is inflated detached from any parent, so the root's XML layout_ attributes wait
    // until the caller attaches it.
    return bind(inflater.inflate(R.layout.fragment_remind_type, null, false));
  }

  public static FragmentRemindTypeBinding bind(View rootView) {
    // Every required view is looked up in turn; the first missing one is reported.
    int id;
    // Each failed lookup breaks out with id still set to that ID, which the error path uses for
    // its message.
    missingId: {
      id = R.id.btn_save;
      MaterialButton saveButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.iv_alarm;
      AppCompatImageView ivAlarm = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAlarm == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      AppCompatImageView ivCancel = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      AppCompatImageView ivNotification = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      // This outer container is required to exist but is not passed to the constructor.
      id = R.id.reminder_type_container;
      ConstraintLayout reminderTypeContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (reminderTypeContainer == null) {
        break missingId;
      }

      id = R.id.topBarContainer;
      ConstraintLayout topBarContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBarContainer == null) {
        break missingId;
      }

      id = R.id.tv_alarm;
      TextView tvAlarm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlarm == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_notification;
      TextView tvNotification = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.type_alarm_container;
      ConstraintLayout typeAlarmContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (typeAlarmContainer == null) {
        break missingId;
      }

      id = R.id.type_notification_container;
      ConstraintLayout typeNotificationContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (typeNotificationContainer == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Within each same-typed run, the argument order
      // matches the constructor's parameter order.
      return new FragmentRemindTypeBinding((ConstraintLayout) rootView, saveButton, ivAlarm,
          ivCancel, ivNotification, tvAlarm, tvNotification, typeAlarmContainer,
          typeNotificationContainer);
    }
    // This line is reached only after a break, with id holding the first absent view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
