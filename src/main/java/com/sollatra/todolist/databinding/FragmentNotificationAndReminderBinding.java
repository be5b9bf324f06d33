/*
 * Holds typed references to views of the notification-and-reminder layout so callers can reach
 * them without their own lookups. A binding is built either by inflate, which creates the layout
 * with no parent and hands its root to bind, or by calling bind on a view tree that already
 * exists. bind looks up each required child id in a fixed order and stops at the first one that is
 * absent, throwing with that id's resource name. If every id is found, bind passes the found views
 * to the constructor, which stores them in public final fields.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.sollatra.todolist.R;
import com.sollatra.todolist.ui.components.ToDoListPreferenceItem;
import com.sollatra.todolist.ui.components.ToDoListToolbarView;
import com.google.android.material.card.MaterialCardView;

/**
 * Every field is final and set once in the constructor, so a binding always describes the view
 * tree it was built from; a newly inflated tree needs a new binding.
 */
public final class FragmentNotificationAndReminderBinding implements ViewBinding {
  public final ToDoListPreferenceItem addTasksFromNotificationBar;

  public final ToDoListPreferenceItem notificationSettingItem;

  public final ToDoListPreferenceItem alarmRingTone;

  public final ToDoListPreferenceItem dailyReminderState;

  public final ToDoListToolbarView notificationReminderToolbar;

  public final ToDoListPreferenceItem notificationRingTone;

  public final ToDoListPreferenceItem reminderRingTone;

  public final ToDoListPreferenceItem screenLockTaskReminder;

  public final FrameLayout smallAdContainer;

  public final ToDoListPreferenceItem snoozeTaskReminder;

  public final ToDoListPreferenceItem taskReminderNotWorks;

  public final ToDoListPreferenceItem taskReminderTypeItem;

  /**
   * Returned by getRoot; it is the very view given to bind, cast to ConstraintLayout.
   */
  public final ConstraintLayout rootView;

  /**
   * Only stores references and does no lookup or null check, so bind is the path that guarantees
   * each argument is non-null. Parameters after rootView follow the same alphabetical order that
   * bind uses for its lookups.
   */
  public FragmentNotificationAndReminderBinding(ConstraintLayout rootView,
      ToDoListPreferenceItem addTasksFromNotificationBar,
      ToDoListPreferenceItem alarmRingTone,
      ToDoListPreferenceItem dailyReminderState,
      ToDoListToolbarView notificationReminderToolbar,
      ToDoListPreferenceItem notificationRingTone,
      ToDoListPreferenceItem reminderRingTone,
      ToDoListPreferenceItem screenLockTaskReminder,
      FrameLayout smallAdContainer,
      ToDoListPreferenceItem snoozeTaskReminder,
      ToDoListPreferenceItem taskReminderNotWorks,
      ToDoListPreferenceItem taskReminderTypeItem) {
    this.rootView = rootView;
    this.addTasksFromNotificationBar = addTasksFromNotificationBar;
    this.notificationSettingItem = addTasksFromNotificationBar;
    this.alarmRingTone = alarmRingTone;
    this.dailyReminderState = dailyReminderState;
    this.notificationReminderToolbar = notificationReminderToolbar;
    this.notificationRingTone = notificationRingTone;
    this.reminderRingTone = reminderRingTone;
    this.screenLockTaskReminder = screenLockTaskReminder;
    this.smallAdContainer = smallAdContainer;
    this.snoozeTaskReminder = snoozeTaskReminder;
    this.taskReminderNotWorks = taskReminderNotWorks;
    this.taskReminderTypeItem = taskReminderTypeItem;
  }

  /**
   * Satisfies ViewBinding by returning the stored root; no view is created, so every call yields
   * the same object.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and attachToRoot false, the inflated root is attached to nothing and
   * LayoutInflater gives it no layout params from a parent, so the caller must add getRoot() to
   * its own container.
   */
  public static FragmentNotificationAndReminderBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_notification_and_reminder, null, false));
  }

  /**
   * Each step assigns id before its lookup, so when a lookup returns null, break leaves the
   * labeled block with id still naming the view that was not found, and control skips the return
   * to reach the throw.
   */
  public static FragmentNotificationAndReminderBinding bind(View rootView) {
    // Every required child view is looked up in order; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.add_tasks_from_notification_bar;
      ToDoListPreferenceItem addTasksFromNotificationBar = ViewBindings.findChildViewById(rootView, id);
      if (addTasksFromNotificationBar == null) {
        break missingId;
      }

      id = R.id.alarm_ring_tone;
      ToDoListPreferenceItem alarmRingTone = ViewBindings.findChildViewById(rootView, id);
      if (alarmRingTone == null) {
        break missingId;
      }

      // dailyReminderCard, dailyReminderGroup and dailyReminderIdentifier are only checked for
      // presence and get no field, yet removing any of them from the layout makes bind throw.
      id = R.id.daily_reminder_card;
      MaterialCardView dailyReminderCard = ViewBindings.findChildViewById(rootView, id);
      if (dailyReminderCard == null) {
        break missingId;
      }

      id = R.id.daily_reminder_group;
      ConstraintLayout dailyReminderGroup = ViewBindings.findChildViewById(rootView, id);
      if (dailyReminderGroup == null) {
        break missingId;
      }

      id = R.id.daily_reminder_identifier;
      TextView dailyReminderIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (dailyReminderIdentifier == null) {
        break missingId;
      }

      id = R.id.daily_reminder_state;
      ToDoListPreferenceItem dailyReminderState = ViewBindings.findChildViewById(rootView, id);
      if (dailyReminderState == null) {
        break missingId;
      }

      id = R.id.notification_reminder_toolbar;
      ToDoListToolbarView notificationReminderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (notificationReminderToolbar == null) {
        break missingId;
      }

      id = R.id.notification_ring_tone;
      ToDoListPreferenceItem notificationRingTone = ViewBindings.findChildViewById(rootView, id);
      if (notificationRingTone == null) {
        break missingId;
      }

      id = R.id.reminder_ring_tone;
      ToDoListPreferenceItem reminderRingTone = ViewBindings.findChildViewById(rootView, id);
      if (reminderRingTone == null) {
        break missingId;
      }

      id = R.id.screen_lock_task_reminder;
      ToDoListPreferenceItem screenLockTaskReminder = ViewBindings.findChildViewById(rootView, id);
      if (screenLockTaskReminder == null) {
        break missingId;
      }

      // scrollView is required in the same way but is dropped after the check, so callers cannot
      // reach it through this binding.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.small_ad_container;
      FrameLayout smallAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (smallAdContainer == null) {
        break missingId;
      }

      id = R.id.snooze_task_reminder;
      ToDoListPreferenceItem snoozeTaskReminder = ViewBindings.findChildViewById(rootView, id);
      if (snoozeTaskReminder == null) {
        break missingId;
      }

      // The task reminder card, group and identifier are likewise checked and then discarded.
      id = R.id.task_reminder_card;
      MaterialCardView taskReminderCard = ViewBindings.findChildViewById(rootView, id);
      if (taskReminderCard == null) {
        break missingId;
      }

      id = R.id.task_reminder_group;
      ConstraintLayout taskReminderGroup = ViewBindings.findChildViewById(rootView, id);
      if (taskReminderGroup == null) {
        break missingId;
      }

      id = R.id.task_reminder_identifier;
      TextView taskReminderIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (taskReminderIdentifier == null) {
        break missingId;
      }

      id = R.id.task_reminder_not_works;
      ToDoListPreferenceItem taskReminderNotWorks = ViewBindings.findChildViewById(rootView, id);
      if (taskReminderNotWorks == null) {
        break missingId;
      }

      id = R.id.task_reminder_type_item;
      ToDoListPreferenceItem taskReminderTypeItem = ViewBindings.findChildViewById(rootView, id);
      if (taskReminderTypeItem == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // the layout's root element is not a ConstraintLayout.
      return new FragmentNotificationAndReminderBinding((ConstraintLayout) rootView,
          addTasksFromNotificationBar, alarmRingTone, dailyReminderState, notificationReminderToolbar,
          notificationRingTone, reminderRingTone, screenLockTaskReminder, smallAdContainer,
          snoozeTaskReminder, taskReminderNotWorks, taskReminderTypeItem);
    }
    // Reached only through a break. For example, if add_tasks_from_notification_bar is found but
    // alarm_ring_tone is not, id is R.id.alarm_ring_tone here and the message ends with that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // No partially filled binding is ever returned; the caller of bind or inflate gets an
    // unchecked exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
