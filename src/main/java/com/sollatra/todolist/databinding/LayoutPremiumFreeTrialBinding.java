/*
 * Checks that the layout_premium_free_trial tree holds every view it needs and that its root is a
 * ConstraintLayout, then returns a binding with no fields. inflate creates the tree with no parent
 * and passes it to bind. bind looks up twenty-six children one after another, casting each to the
 * type it is expected to have. The first absent id ends the lookups and is reported by resource
 * name, so a caller learns of only one missing view per call. None of the views that are found are
 * kept.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sollatra.todolist.R;
import com.google.android.material.card.MaterialCardView;

public final class LayoutPremiumFreeTrialBinding {
  public static LayoutPremiumFreeTrialBinding inflate(LayoutInflater inflater) {
    // Inflating with a null parent and no attachment leaves the root detached, and its layout_
    // attributes are not applied.
    return bind(inflater.inflate(R.layout.layout_premium_free_trial, null, false));
  }

  public static LayoutPremiumFreeTrialBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // Ids are checked in this fixed order. If closeFT and detailsFT were both absent, the break
      // at closeFT would leave id equal to R.id.closeFT, and the message would name only that one.
      id = R.id.bottomActionBarFT;
      ConstraintLayout bottomActionBarFT = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomActionBarFT == null) {
        break missingId;
      }

      id = R.id.closeFT;
      ConstraintLayout closeFT = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (closeFT == null) {
        break missingId;
      }

      id = R.id.detailsFT;
      TextView detailsFT = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailsFT == null) {
        break missingId;
      }

      id = R.id.in2DaysContainer;
      ConstraintLayout in2DaysContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (in2DaysContainer == null) {
        break missingId;
      }

      id = R.id.in3DaysContainer;
      ConstraintLayout in3DaysContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (in3DaysContainer == null) {
        break missingId;
      }

      id = R.id.ivThreeDays;
      // ivThreeDays, ivToday and ivTwoDays are each cast to ConstraintLayout. A view of another
      // class under one of these ids throws ClassCastException rather than the missing-view
      // message.
      ConstraintLayout ivThreeDays = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (ivThreeDays == null) {
        break missingId;
      }

      id = R.id.ivToday;
      ConstraintLayout ivToday = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (ivToday == null) {
        break missingId;
      }

      id = R.id.ivTwoDays;
      ConstraintLayout ivTwoDays = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (ivTwoDays == null) {
        break missingId;
      }

      id = R.id.startFreeTrialCardFT;
      // The card must be a MaterialCardView from the Material Components library for this cast to
      // pass.
      MaterialCardView startFreeTrialCardFT = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (startFreeTrialCardFT == null) {
        break missingId;
      }

      id = R.id.textView12FT;
      TextView textView12FT = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView12FT == null) {
        break missingId;
      }

      id = R.id.three_days_bg;
      ImageView threeDaysBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (threeDaysBg == null) {
        break missingId;
      }

      id = R.id.three_days_icon;
      ImageView threeDaysIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (threeDaysIcon == null) {
        break missingId;
      }

      id = R.id.today_bg;
      ImageView todayBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (todayBg == null) {
        break missingId;
      }

      id = R.id.todayContainer;
      ConstraintLayout todayContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (todayContainer == null) {
        break missingId;
      }

      id = R.id.today_icon;
      ImageView todayIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (todayIcon == null) {
        break missingId;
      }

      id = R.id.topBarContainerFT;
      ConstraintLayout topBarContainerFT = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBarContainerFT == null) {
        break missingId;
      }

      id = R.id.tv2DaysText;
      // Each tv...Text and tv...Title id is checked on its own, so losing either one of a pair is
      // enough to stop bind.
      TextView tv2DaysText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv2DaysText == null) {
        break missingId;
      }

      id = R.id.tv2DaysTitle;
      TextView tv2DaysTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv2DaysTitle == null) {
        break missingId;
      }

      id = R.id.tv3DaysText;
      TextView tv3DaysText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv3DaysText == null) {
        break missingId;
      }

      id = R.id.tv3DaysTitle;
      TextView tv3DaysTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv3DaysTitle == null) {
        break missingId;
      }

      id = R.id.tvShowAllPlansFT;
      TextView tvShowAllPlansFT = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShowAllPlansFT == null) {
        break missingId;
      }

      id = R.id.tvTextFT;
      TextView tvTextFT = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTextFT == null) {
        break missingId;
      }

      id = R.id.tvTodayText;
      TextView tvTodayText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTodayText == null) {
        break missingId;
      }

      id = R.id.tvTodayTitle;
      TextView tvTodayTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTodayTitle == null) {
        break missingId;
      }

      id = R.id.two_days_bg;
      // Each bg and icon image is also checked on its own, so any one of them missing stops bind.
      ImageView twoDaysBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (twoDaysBg == null) {
        break missingId;
      }

      id = R.id.two_days_icon;
      ImageView twoDaysIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (twoDaysIcon == null) {
        break missingId;
      }

      // The root is cast only when all twenty-six lookups have passed. The result is discarded, so
      // this line serves purely as a type check on the root.
      ConstraintLayout root = (ConstraintLayout) rootView;
      return new LayoutPremiumFreeTrialBinding();
    }
    // getResourceName returns the id's package, type and entry, so the thrown message points to
    // the exact view. An id with no resource entry throws Resources.NotFoundException here
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
