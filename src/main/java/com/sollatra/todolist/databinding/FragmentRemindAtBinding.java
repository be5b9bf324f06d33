/*
 * Binds the fragment_remind_at layout. bind looks up a save button, a cancel icon, seven
 * checkboxes each paired with its own row layout, a due-date container, a top bar and a title, in
 * that order. Only the button, the icon and the seven checkboxes are passed to the constructor
 * with the root; the row layouts, the containers and the title must exist but are dropped. A
 * missing ID stops binding with a NullPointerException that names it.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sollatra.todolist.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentRemindAtBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * This field is filled from R.id.btn_save; field names in this class follow the view's role
   * rather than the layout ID.
   */
  public final MaterialButton saveButton;

  public final CheckBox day1DueCheckBox;

  public final CheckBox day2DueCheckBox;

  /**
   * This field is filled from R.id.ivCancel.
   */
  public final AppCompatImageView cancelIcon;

  public final CheckBox min10DueCheckBox;

  public final CheckBox min15DueCheckBox;

  public final CheckBox min30DueCheckBox;

  public final CheckBox min5DueCheckBox;

  public final CheckBox sameDueCheckBox;

  /**
   * The seven CheckBox parameters share one type, so the argument order in bind alone decides
   * which checkbox reaches which field. bind passes min10, min15, min30 and then min5, matching
   * this order, and a reorder would compile without complaint.
   */
  public FragmentRemindAtBinding(ConstraintLayout rootView,
      MaterialButton saveButton, CheckBox day1DueCheckBox,
      CheckBox day2DueCheckBox, AppCompatImageView cancelIcon,
      CheckBox min10DueCheckBox, CheckBox min15DueCheckBox,
      CheckBox min30DueCheckBox, CheckBox min5DueCheckBox,
      CheckBox sameDueCheckBox) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.day1DueCheckBox = day1DueCheckBox;
    this.day2DueCheckBox = day2DueCheckBox;
    this.cancelIcon = cancelIcon;
    this.min10DueCheckBox = min10DueCheckBox;
    this.min15DueCheckBox = min15DueCheckBox;
    this.min30DueCheckBox = min30DueCheckBox;
    this.min5DueCheckBox = min5DueCheckBox;
    this.sameDueCheckBox = sameDueCheckBox;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentRemindAtBinding inflate(LayoutInflater inflater) {
    // The layout is inflated with a null parent, so the root is detached and its XML layout_
    // attributes apply only once the caller attaches it.
    return bind(inflater.inflate(R.layout.fragment_remind_at, null, false));
  }

  public static FragmentRemindAtBinding bind(View rootView) {
    // Every required view is looked up in turn; the first missing one is reported.
    int id;
    // id keeps the last ID tried, so after a break it names exactly the lookup that returned null.
    missingId: {
      id = R.id.btn_save;
      MaterialButton saveButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Each option has a row layout and a checkbox under separate IDs. bind requires both, but
      // only the checkbox is passed on.
      id = R.id.day_1_due;
      ConstraintLayout day1Due = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (day1Due == null) {
        break missingId;
      }

      id = R.id.day_1_due_cb;
      CheckBox day1DueCb = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (day1DueCb == null) {
        break missingId;
      }

      id = R.id.day_2_due;
      ConstraintLayout day2Due = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (day2Due == null) {
        break missingId;
      }

      id = R.id.day_2_due_cb;
      CheckBox day2DueCb = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (day2DueCb == null) {
        break missingId;
      }

      id = R.id.due_date_container;
      ConstraintLayout dueDateContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (dueDateContainer == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      AppCompatImageView ivCancel = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.min_10_due;
      ConstraintLayout min10Due = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (min10Due == null) {
        break missingId;
      }

      id = R.id.min_10_due_cb;
      CheckBox min10DueCb = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (min10DueCb == null) {
        break missingId;
      }

      id = R.id.min_15_due;
      ConstraintLayout min15Due = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (min15Due == null) {
        break missingId;
      }

      id = R.id.min_15_due_cb;
      CheckBox min15DueCb = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (min15DueCb == null) {
        break missingId;
      }

      id = R.id.min_30_due;
      ConstraintLayout min30Due = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (min30Due == null) {
        break missingId;
      }

      id = R.id.min_30_due_cb;
      CheckBox min30DueCb = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (min30DueCb == null) {
        break missingId;
      }

      id = R.id.min_5_due;
      ConstraintLayout min5Due = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (min5Due == null) {
        break missingId;
      }

      id = R.id.min_5_due_cb;
      CheckBox min5DueCb = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (min5DueCb == null) {
        break missingId;
      }

      id = R.id.same_due;
      ConstraintLayout sameDue = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (sameDue == null) {
        break missingId;
      }

      id = R.id.same_due_cb;
      CheckBox sameDueCb = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (sameDueCb == null) {
        break missingId;
      }

      id = R.id.topBarContainer;
      ConstraintLayout topBarContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBarContainer == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. The row layouts,
      // dueDateContainer, topBarContainer and tvName found above are not passed on.
      return new FragmentRemindAtBinding((ConstraintLayout) rootView, saveButton, day1DueCb,
          day2DueCb, ivCancel, min10DueCb, min15DueCb, min30DueCb, min5DueCb, sameDueCb);
    }
    // This line is reached only by a break, and the message carries the package:type/entry name of
    // that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
