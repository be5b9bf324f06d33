/*
 * Binds the fragment_repeat_end layout, made of three MaterialCardView groups, each with an image
 * and text, plus a save button and a cancel icon. bind requires sixteen IDs and passes thirteen of
 * the views to the constructor with the root. repeatEndContainer, topBarContainer and tvName must
 * exist but are dropped. dateValue and countValue are not separate views: they refer to the same
 * TextViews as dateInfoText and repeatCountInfoText.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sollatra.todolist.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentRepeatEndBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialCardView dateContainer;

  /**
   * This is an AppCompatButton, unlike the MaterialButton bound to btn_save in the remind layouts,
   * so the cast in bind expects that class here.
   */
  public final AppCompatButton saveButton;

  public final MaterialCardView endlesslyContainer;

  public final AppCompatImageView dateCheck;

  public final AppCompatImageView cancelIcon;

  public final AppCompatImageView endlesslyCheck;

  public final AppCompatImageView countCheck;

  public final MaterialCardView repeatCountContainer;

  public final TextView dateTitle;

  public final TextView dateInfoText;

  /**
   * This is an alias set from the dateInfoText argument, so it is the tvADateInfo view, the same
   * object as dateInfoText.
   */
  public final TextView dateValue;

  public final TextView endlesslyTitle;

  public final TextView countTitle;

  public final TextView repeatCountInfoText;

  /**
   * This is an alias of repeatCountInfoText, so it is the tvRepeatCountInfo view.
   */
  public final TextView countValue;

  /**
   * Four AppCompatImageView and five TextView parameters come in same-typed runs, so the argument
   * order in bind decides which view lands in which field. dateValue and countValue have no
   * parameters of their own.
   */
  public FragmentRepeatEndBinding(ConstraintLayout rootView,
      MaterialCardView dateContainer, AppCompatButton saveButton,
      MaterialCardView endlesslyContainer, AppCompatImageView dateCheck,
      AppCompatImageView cancelIcon, AppCompatImageView endlesslyCheck,
      AppCompatImageView countCheck,
      MaterialCardView repeatCountContainer, TextView dateTitle,
      TextView dateInfoText, TextView endlesslyTitle,
      TextView countTitle, TextView repeatCountInfoText) {
    this.rootView = rootView;
    this.dateContainer = dateContainer;
    this.saveButton = saveButton;
    this.endlesslyContainer = endlesslyContainer;
    this.dateCheck = dateCheck;
    this.cancelIcon = cancelIcon;
    this.endlesslyCheck = endlesslyCheck;
    this.countCheck = countCheck;
    this.repeatCountContainer = repeatCountContainer;
    this.dateTitle = dateTitle;
    this.dateInfoText = dateInfoText;
    this.dateValue = dateInfoText;
    this.endlesslyTitle = endlesslyTitle;
    this.countTitle = countTitle;
    this.repeatCountInfoText = repeatCountInfoText;
    this.countValue = repeatCountInfoText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with a null parent leaves the root detached, so its XML layout_ attributes take
   * effect once the caller attaches it.
   */
  public static FragmentRepeatEndBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_repeat_end, null, false));
  }

  public static FragmentRepeatEndBinding bind(View rootView) {
    // Every required view is looked up in turn; the first missing one is reported.
    int id;
    // id holds each ID before its lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.aDateContainer;
      MaterialCardView aDateContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (aDateContainer == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatButton btnSave = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.endlesslyContainer;
      MaterialCardView endlesslyContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (endlesslyContainer == null) {
        break missingId;
      }

      id = R.id.ivADate;
      AppCompatImageView ivADate = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivADate == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      AppCompatImageView ivCancel = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivEndlessly;
      AppCompatImageView ivEndlessly = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEndlessly == null) {
        break missingId;
      }

      id = R.id.ivRepeatCount;
      AppCompatImageView ivRepeatCount = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRepeatCount == null) {
        break missingId;
      }

      id = R.id.repeatCountContainer;
      MaterialCardView repeatCountContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (repeatCountContainer == null) {
        break missingId;
      }

      // This view must exist for binding to succeed but is not passed to the constructor, and
      // neither are topBarContainer and tvName.
      id = R.id.repeatEndContainer;
      ConstraintLayout repeatEndContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (repeatEndContainer == null) {
        break missingId;
      }

      id = R.id.topBarContainer;
      ConstraintLayout topBarContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBarContainer == null) {
        break missingId;
      }

      id = R.id.tvADate;
      TextView tvADate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvADate == null) {
        break missingId;
      }

      id = R.id.tvADateInfo;
      TextView tvADateInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvADateInfo == null) {
        break missingId;
      }

      id = R.id.tvEndlessly;
      TextView tvEndlessly = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEndlessly == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRepeatCount;
      TextView tvRepeatCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatCount == null) {
        break missingId;
      }

      id = R.id.tvRepeatCountInfo;
      TextView tvRepeatCountInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatCountInfo == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. The order here must line up with the
      // constructor, for example ivADate before ivCancel, since both are AppCompatImageView.
      return new FragmentRepeatEndBinding((ConstraintLayout) rootView, aDateContainer, btnSave,
          endlesslyContainer, ivADate, ivCancel, ivEndlessly, ivRepeatCount, repeatCountContainer,
          tvADate, tvADateInfo, tvEndlessly, tvRepeatCount, tvRepeatCountInfo);
    }
    // This line is reached only by a break, and getResourceName gives the readable name of the
    // absent ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
