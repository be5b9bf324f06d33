/*
 * Builds the holder for the set reminder screen. inflate creates the view tree without a parent
 * and passes it to bind. bind looks up twenty children by id in a fixed order. It keeps twelve of
 * them, the switches, cards, buttons, texts and premium images, together with the ConstraintLayout
 * root. The remaining eight, including the button row, the first container, the icons, the
 * screen-lock text and card, and two labels, are only checked for presence. The first absent child
 * stops bind with a NullPointerException carrying its resource name.
 */
package com.sollatra.todolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollatra.todolist.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentSetReminderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Switch lockReminderSwitch;

  @NonNull
  public final MaterialCardView reminderAtContainer;

  @NonNull
  public final MaterialButton reminderCancelButton;

  /**
   * Holds the view with the id reminder_container_2. reminder_container_1 is checked in bind but
   * not stored.
   */
  @NonNull
  public final ConstraintLayout reminderContainer;

  @NonNull
  public final TextView reminderMainText;

  @NonNull
  public final MaterialButton reminderSaveButton;

  @NonNull
  public final ImageView reminderScreenLockPremiumImage;

  @NonNull
  public final TextView reminderTime;

  @NonNull
  public final Switch reminderTopSwitch;

  @NonNull
  public final TextView reminderType;

  /**
   * Holds the card with the id reminder_type_container_2, not one without that suffix.
   */
  @NonNull
  public final MaterialCardView reminderTypeContainer;

  @NonNull
  public final ImageView reminderTypePremiumImage;

  /**
   * All thirteen arguments are positional, and several neighbours share a type (two Switches, four
   * TextViews, three ImageViews, two cards). Swapping two of the same type still compiles but
   * binds the wrong views, so the order used in bind must match this list.
   */
  public FragmentSetReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Switch lockReminderSwitch, @NonNull MaterialCardView reminderAtContainer,
      @NonNull MaterialButton reminderCancelButton, @NonNull ConstraintLayout reminderContainer,
      @NonNull TextView reminderMainText, @NonNull MaterialButton reminderSaveButton,
      @NonNull ImageView reminderScreenLockPremiumImage, @NonNull TextView reminderTime,
      @NonNull Switch reminderTopSwitch, @NonNull TextView reminderType,
      @NonNull MaterialCardView reminderTypeContainer,
      @NonNull ImageView reminderTypePremiumImage) {
    this.rootView = rootView;
    this.lockReminderSwitch = lockReminderSwitch;
    this.reminderAtContainer = reminderAtContainer;
    this.reminderCancelButton = reminderCancelButton;
    this.reminderContainer = reminderContainer;
    this.reminderMainText = reminderMainText;
    this.reminderSaveButton = reminderSaveButton;
    this.reminderScreenLockPremiumImage = reminderScreenLockPremiumImage;
    this.reminderTime = reminderTime;
    this.reminderTopSwitch = reminderTopSwitch;
    this.reminderType = reminderType;
    this.reminderTypeContainer = reminderTypeContainer;
    this.reminderTypePremiumImage = reminderTypePremiumImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // The root returns detached because the parent is null, and any of the twenty children being
    // absent makes bind throw.
    return bind(inflater.inflate(R.layout.fragment_set_reminder, null, false));
  }

  @NonNull
  public static FragmentSetReminderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks start with the button row. Because the order is fixed, several absent views are
      // reported one at a time, earliest first.
      id = R.id.finish_buttons_container;
      ConstraintLayout finishButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (finishButtonsContainer == null) {
        break missingId;
      }

      id = R.id.lock_reminder_switch;
      // The view under this id must be an android.widget.Switch or a subclass, or the assignment
      // throws ClassCastException.
      Switch lockReminderSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lockReminderSwitch == null) {
        break missingId;
      }

      id = R.id.reminder_at_container;
      MaterialCardView reminderAtContainer = ViewBindings.findChildViewById(rootView, id);
      if (reminderAtContainer == null) {
        break missingId;
      }

      id = R.id.reminder_at_icon;
      ImageView reminderAtIcon = ViewBindings.findChildViewById(rootView, id);
      if (reminderAtIcon == null) {
        break missingId;
      }

      id = R.id.reminder_cancel_button;
      MaterialButton reminderCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (reminderCancelButton == null) {
        break missingId;
      }

      id = R.id.reminder_container_1;
      ConstraintLayout reminderContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (reminderContainer1 == null) {
        break missingId;
      }

      // This lookup fills the reminderContainer field, so the local name drops the number that is
      // kept in the id.
      id = R.id.reminder_container_2;
      ConstraintLayout reminderContainer = ViewBindings.findChildViewById(rootView, id);
      if (reminderContainer == null) {
        break missingId;
      }

      id = R.id.reminder_main_text;
      TextView reminderMainText = ViewBindings.findChildViewById(rootView, id);
      if (reminderMainText == null) {
        break missingId;
      }

      id = R.id.reminder_save_button;
      MaterialButton reminderSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (reminderSaveButton == null) {
        break missingId;
      }

      // The screen-lock text and its card must exist but are not kept. Only the premium image next
      // to them becomes a field.
      id = R.id.reminder_screen_lock;
      TextView reminderScreenLock = ViewBindings.findChildViewById(rootView, id);
      if (reminderScreenLock == null) {
        break missingId;
      }

      id = R.id.reminder_screen_lock_container;
      MaterialCardView reminderScreenLockContainer = ViewBindings.findChildViewById(rootView, id);
      if (reminderScreenLockContainer == null) {
        break missingId;
      }

      id = R.id.reminder_screen_lock_premium_image;
      ImageView reminderScreenLockPremiumImage = ViewBindings.findChildViewById(rootView, id);
      if (reminderScreenLockPremiumImage == null) {
        break missingId;
      }

      id = R.id.reminder_time;
      TextView reminderTime = ViewBindings.findChildViewById(rootView, id);
      if (reminderTime == null) {
        break missingId;
      }

      id = R.id.reminder_time_text;
      TextView reminderTimeText = ViewBindings.findChildViewById(rootView, id);
      if (reminderTimeText == null) {
        break missingId;
      }

      id = R.id.reminder_top_switch;
      Switch reminderTopSwitch = ViewBindings.findChildViewById(rootView, id);
      if (reminderTopSwitch == null) {
        break missingId;
      }

      id = R.id.reminder_type;
      TextView reminderType = ViewBindings.findChildViewById(rootView, id);
      if (reminderType == null) {
        break missingId;
      }

      id = R.id.reminder_type_container_2;
      MaterialCardView reminderTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (reminderTypeContainer == null) {
        break missingId;
      }

      id = R.id.reminder_type_icon;
      ImageView reminderTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (reminderTypeIcon == null) {
        break missingId;
      }

      id = R.id.reminder_type_premium_image;
      ImageView reminderTypePremiumImage = ViewBindings.findChildViewById(rootView, id);
      if (reminderTypePremiumImage == null) {
        break missingId;
      }

      id = R.id.reminder_type_text;
      TextView reminderTypeText = ViewBindings.findChildViewById(rootView, id);
      if (reminderTypeText == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. Arguments follow the constructor's order,
      // and the cast requires a ConstraintLayout root.
      return new FragmentSetReminderBinding((ConstraintLayout) rootView, lockReminderSwitch,
          reminderAtContainer, reminderCancelButton, reminderContainer, reminderMainText,
          reminderSaveButton, reminderScreenLockPremiumImage, reminderTime, reminderTopSwitch,
          reminderType, reminderTypeContainer, reminderTypePremiumImage);
    }
    // id still holds the failed lookup. For example, if reminder_type_text, the last check, is
    // absent, the nineteen earlier checks passed and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
