/*
 * Binds the views of one task row from item_task_main_recycler. bind checks thirteen children in a
 * fixed order and stops at the first one that is absent. It then casts the root to
 * ConstraintLayout and passes twelve of the children, plus the root, to the constructor. One
 * checked child, main_recycler_text_container, is required but kept in no field. Callers reach the
 * row's views through the public fields and the row through getRoot.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sollatra.todolist.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemTaskMainRecyclerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final CheckBox cbDone;

  public final CheckBox starCheckBox;

  public final ImageView ivFlag;

  public final ImageView flagImage;

  public final ConstraintLayout bottomContainer;

  public final ImageView attachmentImage;

  public final MaterialCardView mainRecyclerContainer;

  public final TextView dateText;

  public final ImageView reminderImage;

  public final ImageView repeaterImage;

  public final ImageView subtaskImage;

  public final TextView titleText;

  public final TextView timeText;

  public ItemTaskMainRecyclerBinding(ConstraintLayout rootView, CheckBox cbDone,
      CheckBox starCheckBox, ImageView ivFlag,
      ConstraintLayout bottomContainer, ImageView attachmentImage,
      MaterialCardView mainRecyclerContainer, TextView dateText,
      ImageView reminderImage, ImageView repeaterImage,
      ImageView subtaskImage, TextView titleText,
      TextView timeText) {
    this.rootView = rootView;
    this.cbDone = cbDone;
    this.starCheckBox = starCheckBox;
    this.ivFlag = ivFlag;
    // flagImage is assigned the same ImageView as ivFlag, so the two fields are one view under two
    // names, and the constructor takes only one parameter for both.
    this.flagImage = ivFlag;
    this.bottomContainer = bottomContainer;
    this.attachmentImage = attachmentImage;
    this.mainRecyclerContainer = mainRecyclerContainer;
    this.dateText = dateText;
    this.reminderImage = reminderImage;
    this.repeaterImage = repeaterImage;
    this.subtaskImage = subtaskImage;
    this.titleText = titleText;
    this.timeText = timeText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemTaskMainRecyclerBinding inflate(LayoutInflater inflater) {
    // The root is inflated with no parent, so its layout_ attributes are not applied until the
    // caller places getRoot in a container.
    return bind(inflater.inflate(R.layout.item_task_main_recycler, null, false));
  }

  /**
   * Lookups run in the order below, so when several ids are absent the message names only the
   * first. For example, with cb_star and iv_flag both missing, the block breaks at cb_star and id
   * still holds R.id.cb_star.
   */
  public static ItemTaskMainRecyclerBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.cb_done;
      CheckBox cbDone = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbDone == null) {
        break missingId;
      }

      id = R.id.cb_star;
      CheckBox starCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (starCheckBox == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.main_bottom_container;
      // The cast must match the view's class. A view with this id that is not a ConstraintLayout
      // throws ClassCastException instead of being reported as missing.
      ConstraintLayout bottomContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.main_recycler_attachment_image;
      ImageView attachmentImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (attachmentImage == null) {
        break missingId;
      }

      id = R.id.main_recycler_container;
      MaterialCardView mainRecyclerContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerContainer == null) {
        break missingId;
      }

      id = R.id.main_recycler_date_text;
      TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.main_recycler_reminder_image;
      ImageView reminderImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (reminderImage == null) {
        break missingId;
      }

      id = R.id.main_recycler_repeater_image;
      ImageView repeaterImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (repeaterImage == null) {
        break missingId;
      }

      id = R.id.main_recycler_subtask_image;
      ImageView subtaskImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (subtaskImage == null) {
        break missingId;
      }

      id = R.id.main_recycler_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.main_recycler_text_container;
      // This container is only checked: bind fails without it, yet the constructor receives no
      // reference to it.
      ConstraintLayout mainRecyclerTextContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerTextContainer == null) {
        break missingId;
      }

      id = R.id.main_recycler_time_text;
      TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The root is cast only after all thirteen lookups pass, so a wrong root type surfaces as
      // ClassCastException, not as the missing-view NullPointerException.
      return new ItemTaskMainRecyclerBinding((ConstraintLayout) rootView, cbDone, starCheckBox, ivFlag,
          bottomContainer, attachmentImage, mainRecyclerContainer,
          dateText, reminderImage, repeaterImage,
          subtaskImage, titleText, timeText);
    }
    // Reaching here means a break fired, and id is the last value assigned before it.
    // getResourceName turns that id into a readable name, and throws Resources.NotFoundException
    // if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
