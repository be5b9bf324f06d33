/*
 * Binds fragment_build_up_diary to typed fields for a circular progress indicator, a percentage
 * text and six numbered step texts. inflate inflates the layout with no parent and calls bind.
 * bind resolves each required id in order and throws a NullPointerException naming the first
 * absent one. Otherwise it builds the object and only then stores the root into it, so getRoot
 * depends on bind having finished.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sollatra.todolist.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Holds the views of the fragment_build_up_diary layout; the root view is set by bind.
 */
public final class FragmentValroVioBinding {
  /**
   * Not final because bind assigns it after the constructor returns; an instance built with the
   * constructor alone keeps null here.
   */
  private ConstraintLayout rootView;

  /**
   * Bound from R.id.build_up_circular.
   */
  @NonNull
  public final CircularProgressIndicator progressBar;

  /**
   * Each step text comes from the matching *_feature id, for example fifthStepText from
   * fifth_feature.
   */
  @NonNull
  public final TextView fifthStepText;

  @NonNull
  public final TextView firstStepText;

  @NonNull
  public final TextView fourthStepText;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView secondStepText;

  @NonNull
  public final TextView sixthStepText;

  @NonNull
  public final TextView thirdStepText;

  /**
   * The progress indicator comes first and there is no root parameter; bind sets the root.
   */
  public FragmentValroVioBinding(@NonNull CircularProgressIndicator progressBar,
      @NonNull TextView fifthStepText, @NonNull TextView firstStepText,
      @NonNull TextView fourthStepText, @NonNull TextView progressText,
      @NonNull TextView secondStepText, @NonNull TextView sixthStepText,
      @NonNull TextView thirdStepText) {
    // The seven TextView parameters follow id-name order rather than step order (fifth, first,
    // fourth, progress, second, sixth, third). A call passing them in step order still compiles
    // but fills the wrong fields.
    this.progressBar = progressBar;
    this.fifthStepText = fifthStepText;
    this.firstStepText = firstStepText;
    this.fourthStepText = fourthStepText;
    this.progressText = progressText;
    this.secondStepText = secondStepText;
    this.sixthStepText = sixthStepText;
    this.thirdStepText = thirdStepText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentValroVioBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false attach flag return the root unattached, with no container layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_build_up_diary, null, false);
    return bind(root);
  }

  @NonNull
  public static FragmentValroVioBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.build_up_circular;
      // findChildViewById looks only among rootView's descendants, so the root's own id never
      // matches.
      CircularProgressIndicator buildUpCircular = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (buildUpCircular == null) {
        break missingId;
      }

      id = R.id.build_up_scroll;
      // build_up_scroll, building_up_private_diary_title, feature_container and, below, info_text
      // are required but not kept.
      ScrollView buildUpScroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (buildUpScroll == null) {
        break missingId;
      }

      id = R.id.building_up_private_diary_title;
      TextView buildingUpPrivateDiaryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buildingUpPrivateDiaryTitle == null) {
        break missingId;
      }

      id = R.id.feature_container;
      ConstraintLayout featureContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (featureContainer == null) {
        break missingId;
      }

      id = R.id.fifth_feature;
      TextView fifthStepText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fifthStepText == null) {
        break missingId;
      }

      id = R.id.first_feature;
      TextView firstStepText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstStepText == null) {
        break missingId;
      }

      id = R.id.fourth_feature;
      TextView fourthStepText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fourthStepText == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      // The progress_percent_text view is stored under the field name progressText.
      id = R.id.progress_percent_text;
      TextView progressPercentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressPercentText == null) {
        break missingId;
      }

      id = R.id.second_feature;
      TextView secondStepText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondStepText == null) {
        break missingId;
      }

      id = R.id.sixth_feature;
      TextView sixthStepText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sixthStepText == null) {
        break missingId;
      }

      id = R.id.third_feature;
      TextView thirdStepText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdStepText == null) {
        break missingId;
      }

      // The root view must still be a ConstraintLayout, and it is kept for getRoot.
      ConstraintLayout root = (ConstraintLayout) rootView;
      // Arguments follow the constructor's id-name order, with buildUpCircular first as
      // progressBar.
      FragmentValroVioBinding binding = new FragmentValroVioBinding(buildUpCircular,
          fifthStepText, firstStepText, fourthStepText, progressPercentText, secondStepText,
          sixthStepText, thirdStepText);
      // The private field is reachable because bind is in the same class; without this assignment
      // getRoot would return null.
      binding.rootView = root;
      return binding;
    }
    // If second_feature were the first absent id, id would still hold it here, and the message
    // would end with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
