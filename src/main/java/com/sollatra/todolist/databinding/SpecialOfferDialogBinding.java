/*
 * Binds the special offer dialog layout. bind requires eighteen children: a close icon, a
 * countdown container, three countdown texts, three guidelines, three progress bars, three
 * identifier labels, and the offer image, title, text and action button. Only eight of them are
 * kept in final fields, alongside the root cast to ConstraintLayout; the rest must exist but can
 * be reached only through the root. Lookups run in a fixed order, and the first missing ID ends
 * the bind with a NullPointerException that names it. inflate creates the dialog content without a
 * parent, and getRoot returns that content view.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.sollatra.todolist.R;

public final class SpecialOfferDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view with ID special_offer_action_button. It is declared first among the child
   * fields but is the last constructor parameter.
   */
  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView countDownHours;

  @NonNull
  public final TextView countDownMins;

  @NonNull
  public final TextView countDownSecs;

  @NonNull
  public final ProgressBar hoursBar;

  @NonNull
  public final ProgressBar minsBar;

  @NonNull
  public final ProgressBar secsBar;

  /**
   * The parameter order differs from the field order: closeIcon follows rootView and actionButton
   * comes last. bind passes the arguments by position, and several share a type (three TextViews,
   * three ProgressBars), so swapping two of the same type would still compile.
   */
  public SpecialOfferDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIcon, @NonNull TextView countDownHours,
      @NonNull TextView countDownMins, @NonNull TextView countDownSecs,
      @NonNull ProgressBar hoursBar, @NonNull ProgressBar minsBar, @NonNull ProgressBar secsBar,
      @NonNull Button actionButton) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.countDownHours = countDownHours;
    this.countDownMins = countDownMins;
    this.countDownSecs = countDownSecs;
    this.hoursBar = hoursBar;
    this.minsBar = minsBar;
    this.secsBar = secsBar;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialOfferDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // The container and the three guidelines below are only checked, not kept. A layout lacking
      // any of them fails to bind even though no field refers to it.
      id = R.id.count_down_container;
      ConstraintLayout countDownContainer = ViewBindings.findChildViewById(rootView, id);
      if (countDownContainer == null) {
        break missingId;
      }

      id = R.id.count_down_hours;
      TextView countDownHours = ViewBindings.findChildViewById(rootView, id);
      if (countDownHours == null) {
        break missingId;
      }

      id = R.id.count_down_mins;
      TextView countDownMins = ViewBindings.findChildViewById(rootView, id);
      if (countDownMins == null) {
        break missingId;
      }

      id = R.id.count_down_secs;
      TextView countDownSecs = ViewBindings.findChildViewById(rootView, id);
      if (countDownSecs == null) {
        break missingId;
      }

      id = R.id.guideline44;
      Guideline guideline44 = ViewBindings.findChildViewById(rootView, id);
      if (guideline44 == null) {
        break missingId;
      }

      id = R.id.guideline49;
      Guideline guideline49 = ViewBindings.findChildViewById(rootView, id);
      if (guideline49 == null) {
        break missingId;
      }

      id = R.id.guideline52;
      Guideline guideline52 = ViewBindings.findChildViewById(rootView, id);
      if (guideline52 == null) {
        break missingId;
      }

      id = R.id.hours_bar;
      ProgressBar hoursBar = ViewBindings.findChildViewById(rootView, id);
      if (hoursBar == null) {
        break missingId;
      }

      // The hour, minute and second identifier labels are also required but not stored.
      id = R.id.hours_identifier;
      TextView hoursIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (hoursIdentifier == null) {
        break missingId;
      }

      id = R.id.mins_bar;
      ProgressBar minsBar = ViewBindings.findChildViewById(rootView, id);
      if (minsBar == null) {
        break missingId;
      }

      id = R.id.mins_identifier;
      TextView minsIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (minsIdentifier == null) {
        break missingId;
      }

      id = R.id.seconds_identifier;
      TextView secondsIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (secondsIdentifier == null) {
        break missingId;
      }

      id = R.id.secs_bar;
      ProgressBar secsBar = ViewBindings.findChildViewById(rootView, id);
      if (secsBar == null) {
        break missingId;
      }

      id = R.id.special_offer_action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The offer image, text and title are the last three lookups. A layout missing only one of
      // them passes all fifteen earlier checks before failing here.
      id = R.id.special_offer_image;
      ImageView specialOfferImage = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferImage == null) {
        break missingId;
      }

      id = R.id.special_offer_text;
      TextView specialOfferText = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferText == null) {
        break missingId;
      }

      id = R.id.special_offer_title;
      TextView specialOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferTitle == null) {
        break missingId;
      }

      // The root cast runs only after all eighteen lookups succeed. The arguments follow the
      // constructor's parameter order, not the field order.
      return new SpecialOfferDialogBinding((ConstraintLayout) rootView, closeIcon, countDownHours,
          countDownMins, countDownSecs, hoursBar, minsBar, secsBar, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates detached from any parent; a dialog would use getRoot as its content.
   */
  @NonNull
  public static SpecialOfferDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.special_offer_dialog, null, false));
  }
}
