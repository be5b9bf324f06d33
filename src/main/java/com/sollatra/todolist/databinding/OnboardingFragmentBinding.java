/*
 * Binds the onboarding screen layout. bind confirms that the root is a ConstraintLayout and that
 * four children exist, then stores the image, text and title views in final fields for direct
 * access. getRoot returns the same root bind received, so a caller can either inflate through
 * inflate or bind an existing view, and use getRoot as the screen's content. The top guideline is
 * checked but not stored, so a layout without it fails to bind even though no field refers to it.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.sollatra.todolist.R;

public final class OnboardingFragmentBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, already cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView onboardingImage;

  @NonNull
  public final TextView onboardingText;

  @NonNull
  public final TextView onboardingTitle;

  /**
   * Stores the given views as they are. bind is the path that checks they exist and come from one
   * inflated layout.
   */
  public OnboardingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView onboardingImage, @NonNull TextView onboardingText,
      @NonNull TextView onboardingTitle) {
    this.rootView = rootView;
    this.onboardingImage = onboardingImage;
    this.onboardingText = onboardingText;
    this.onboardingTitle = onboardingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // ahead of any missing-ID report.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;
      id = R.id.onboarding_image;
      ImageView onboardingImage = ViewBindings.findChildViewById(rootView, id);
      if (onboardingImage == null) {
        break missingId;
      }

      id = R.id.onboarding_text;
      TextView onboardingText = ViewBindings.findChildViewById(rootView, id);
      if (onboardingText == null) {
        break missingId;
      }

      id = R.id.onboarding_title;
      TextView onboardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTitle == null) {
        break missingId;
      }

      // The guideline is required like the other children but is not passed to the constructor, so
      // removing it from the layout still makes bind throw.
      id = R.id.onboarding_top_guideline;
      Guideline onboardingTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTopGuideline == null) {
        break missingId;
      }

      return new OnboardingFragmentBinding(rootView_, onboardingImage,
          onboardingText, onboardingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates detached from any parent, so the caller must add getRoot to a container itself.
   */
  @NonNull
  public static OnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.onboarding_fragment, null, false));
  }
}
