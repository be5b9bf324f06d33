package com.sollatra.todolist.databinding;

import a0.f_2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sollatra.todolist.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Holds the views of the fragment_build_up_diary layout; unlike the other bindings it keeps no
 * root view field.
 */
public final class FragmentValroVioBinding {
  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final TextView fifthFeature;

  @NonNull
  public final TextView firstFeature;

  @NonNull
  public final TextView fourthFeature;

  @NonNull
  public final TextView progressPercent;

  @NonNull
  public final TextView secondFeature;

  @NonNull
  public final TextView sixthFeature;

  @NonNull
  public final TextView thirdFeature;

  /**
   * The progress indicator comes first and there is no root parameter, so callers get the root
   * only from the inflated view.
   */
  public FragmentValroVioBinding(@NonNull CircularProgressIndicator progressIndicator,
      @NonNull TextView fifthFeature, @NonNull TextView firstFeature,
      @NonNull TextView fourthFeature, @NonNull TextView progressPercent,
      @NonNull TextView secondFeature, @NonNull TextView sixthFeature,
      @NonNull TextView thirdFeature) {
    this.progressIndicator = progressIndicator;
    this.fifthFeature = fifthFeature;
    this.firstFeature = firstFeature;
    this.fourthFeature = fourthFeature;
    this.progressPercent = progressPercent;
    this.secondFeature = secondFeature;
    this.sixthFeature = sixthFeature;
    this.thirdFeature = thirdFeature;
  }

  @NonNull
  public static FragmentValroVioBinding inflate(@NonNull LayoutInflater inflater) {
    // attachToRoot is false and there is no parent, so the returned root is detached.
    View root = inflater.inflate(R.layout.fragment_build_up_diary, null, false);
    return bind(root);
  }

  @NonNull
  public static FragmentValroVioBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The first null lookup breaks out with id still set to that view, so the message names
    // exactly one missing view.
    missingId: {
      id = R.ViewIds.build_up_circular;
      CircularProgressIndicator buildUpCircular = (CircularProgressIndicator) f_2.e(rootView, id);
      if (buildUpCircular == null) {
        break missingId;
      }

      // The scroll view, title, feature container and info text are required but none of them is
      // stored.
      id = R.ViewIds.build_up_scroll;
      ScrollView buildUpScroll = (ScrollView) f_2.e(rootView, id);
      if (buildUpScroll == null) {
        break missingId;
      }

      id = R.ViewIds.building_up_private_diary_title;
      TextView buildingUpPrivateDiaryTitle = (TextView) f_2.e(rootView, id);
      if (buildingUpPrivateDiaryTitle == null) {
        break missingId;
      }

      id = R.ViewIds.feature_container;
      ConstraintLayout featureContainer = (ConstraintLayout) f_2.e(rootView, id);
      if (featureContainer == null) {
        break missingId;
      }

      id = R.ViewIds.fifth_feature;
      TextView fifthFeature = (TextView) f_2.e(rootView, id);
      if (fifthFeature == null) {
        break missingId;
      }

      id = R.ViewIds.first_feature;
      TextView firstFeature = (TextView) f_2.e(rootView, id);
      if (firstFeature == null) {
        break missingId;
      }

      id = R.ViewIds.fourth_feature;
      TextView fourthFeature = (TextView) f_2.e(rootView, id);
      if (fourthFeature == null) {
        break missingId;
      }

      id = R.ViewIds.info_text;
      TextView infoText = (TextView) f_2.e(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      // The progress_percent_text view is stored under the field name progressPercent.
      id = R.ViewIds.progress_percent_text;
      TextView progressPercentText = (TextView) f_2.e(rootView, id);
      if (progressPercentText == null) {
        break missingId;
      }

      id = R.ViewIds.second_feature;
      TextView secondFeature = (TextView) f_2.e(rootView, id);
      if (secondFeature == null) {
        break missingId;
      }

      id = R.ViewIds.sixth_feature;
      TextView sixthFeature = (TextView) f_2.e(rootView, id);
      if (sixthFeature == null) {
        break missingId;
      }

      id = R.ViewIds.third_feature;
      TextView thirdFeature = (TextView) f_2.e(rootView, id);
      if (thirdFeature == null) {
        break missingId;
      }

      // The root view must still be a ConstraintLayout, though it is not kept.
      ConstraintLayout root = (ConstraintLayout) rootView;
      // The six feature texts are passed in constructor order, not lookup order; keep them matched
      // by name when editing.
      return new FragmentValroVioBinding(buildUpCircular,
          fifthFeature, firstFeature, fourthFeature, progressPercentText, secondFeature,
          sixthFeature, thirdFeature);
    }
    // getResourceName gives a readable resource name for the numeric id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
