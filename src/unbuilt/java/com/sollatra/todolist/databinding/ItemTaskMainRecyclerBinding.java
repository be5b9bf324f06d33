package com.sollatra.todolist.databinding;

import a0.f_2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sollatra.todolist.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of one main task row; all fields are non-null after a successful bind.
 */
public final class ItemTaskMainRecyclerBinding {
  public final ConstraintLayout rootView;

  public final CheckBox cbDone;

  public final CheckBox cbStar;

  public final ImageView ivFlag;

  public final ConstraintLayout mainBottomContainer;

  public final ImageView mainRecyclerAttachmentImage;

  public final MaterialCardView mainRecyclerContainer;

  public final TextView mainRecyclerDateText;

  public final ImageView mainRecyclerReminderImage;

  public final ImageView mainRecyclerRepeaterImage;

  public final ImageView mainRecyclerSubtaskImage;

  public final TextView mainRecyclerText;

  public final TextView mainRecyclerTimeText;

  public ItemTaskMainRecyclerBinding(ConstraintLayout rootView, CheckBox cbDone,
      CheckBox cbStar, ImageView ivFlag,
      ConstraintLayout mainBottomContainer, ImageView mainRecyclerAttachmentImage,
      MaterialCardView mainRecyclerContainer, TextView mainRecyclerDateText,
      ImageView mainRecyclerReminderImage, ImageView mainRecyclerRepeaterImage,
      ImageView mainRecyclerSubtaskImage, TextView mainRecyclerText,
      TextView mainRecyclerTimeText) {
    this.rootView = rootView;
    this.cbDone = cbDone;
    this.cbStar = cbStar;
    this.ivFlag = ivFlag;
    this.mainBottomContainer = mainBottomContainer;
    this.mainRecyclerAttachmentImage = mainRecyclerAttachmentImage;
    this.mainRecyclerContainer = mainRecyclerContainer;
    this.mainRecyclerDateText = mainRecyclerDateText;
    this.mainRecyclerReminderImage = mainRecyclerReminderImage;
    this.mainRecyclerRepeaterImage = mainRecyclerRepeaterImage;
    this.mainRecyclerSubtaskImage = mainRecyclerSubtaskImage;
    this.mainRecyclerText = mainRecyclerText;
    this.mainRecyclerTimeText = mainRecyclerTimeText;
  }

  /**
   * Inflates without a parent; row sizing from the XML root is resolved only once a RecyclerView
   * attaches it.
   */
  public static ItemTaskMainRecyclerBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_task_main_recycler, null, false));
  }

  /**
   * Every listed view must exist, including ones the binding does not keep, or inflation of the
   * row fails.
   */
  public static ItemTaskMainRecyclerBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.cb_done;
      CheckBox cbDone = (CheckBox) f_2.e(rootView, id);
      if (cbDone == null) {
        break missingId;
      }

      id = R.id.cb_star;
      CheckBox cbStar = (CheckBox) f_2.e(rootView, id);
      if (cbStar == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = (ImageView) f_2.e(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.main_bottom_container;
      ConstraintLayout mainBottomContainer = (ConstraintLayout) f_2.e(rootView, id);
      if (mainBottomContainer == null) {
        break missingId;
      }

      id = R.id.main_recycler_attachment_image;
      ImageView mainRecyclerAttachmentImage = (ImageView) f_2.e(rootView, id);
      if (mainRecyclerAttachmentImage == null) {
        break missingId;
      }

      id = R.id.main_recycler_container;
      MaterialCardView mainRecyclerContainer = (MaterialCardView) f_2.e(rootView, id);
      if (mainRecyclerContainer == null) {
        break missingId;
      }

      id = R.id.main_recycler_date_text;
      TextView mainRecyclerDateText = (TextView) f_2.e(rootView, id);
      if (mainRecyclerDateText == null) {
        break missingId;
      }

      id = R.id.main_recycler_reminder_image;
      ImageView mainRecyclerReminderImage = (ImageView) f_2.e(rootView, id);
      if (mainRecyclerReminderImage == null) {
        break missingId;
      }

      id = R.id.main_recycler_repeater_image;
      ImageView mainRecyclerRepeaterImage = (ImageView) f_2.e(rootView, id);
      if (mainRecyclerRepeaterImage == null) {
        break missingId;
      }

      id = R.id.main_recycler_subtask_image;
      ImageView mainRecyclerSubtaskImage = (ImageView) f_2.e(rootView, id);
      if (mainRecyclerSubtaskImage == null) {
        break missingId;
      }

      id = R.id.main_recycler_text;
      TextView mainRecyclerText = (TextView) f_2.e(rootView, id);
      if (mainRecyclerText == null) {
        break missingId;
      }

      // The text container is required to be present but is not stored, so removing it from the
      // layout still breaks binding.
      id = R.id.main_recycler_text_container;
      ConstraintLayout mainRecyclerTextContainer = (ConstraintLayout) f_2.e(rootView, id);
      if (mainRecyclerTextContainer == null) {
        break missingId;
      }

      id = R.id.main_recycler_time_text;
      TextView mainRecyclerTimeText = (TextView) f_2.e(rootView, id);
      if (mainRecyclerTimeText == null) {
        break missingId;
      }

      // The root cast runs last, after all thirteen lookups, so a wrong root type surfaces only
      // when every child is present.
      return new ItemTaskMainRecyclerBinding((ConstraintLayout) rootView, cbDone, cbStar, ivFlag,
          mainBottomContainer, mainRecyclerAttachmentImage, mainRecyclerContainer,
          mainRecyclerDateText, mainRecyclerReminderImage, mainRecyclerRepeaterImage,
          mainRecyclerSubtaskImage, mainRecyclerText, mainRecyclerTimeText);
    }
    // The id names whichever lookup failed first, in the fixed order above; later missing views
    // are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
