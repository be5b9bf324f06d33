/*
 * Binds the onboarding layout. It exposes get-started and next buttons, a tab indicator, a skip
 * text and a ViewPager2, the last under two field names. bind casts the root first, then requires
 * seven children in order. A guideline and a skip/next container must exist but are not kept. Any
 * missing one ends in a NullPointerException naming its resource. inflate inflates
 * activity_on_boarding without a parent and delegates to bind.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;

import com.sollatra.todolist.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class ActivityOnBoardingBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton btnGetStarted;

  /**
   * The next button is an AppCompatButton while the get-started button is a MaterialButton, so the
   * two fields have different types.
   */
  public final AppCompatButton btnNext;

  public final TabLayout tabLayoutIndicator;

  public final TextView tvSkip;

  public final ViewPager2 viewPagerOnBoarding;

  /**
   * Same instance as viewPagerOnBoarding; either name reaches one pager.
   */
  public final ViewPager2 viewPager;

  public ActivityOnBoardingBinding(ConstraintLayout rootView,
      MaterialButton btnGetStarted, AppCompatButton btnNext,
      TabLayout tabLayoutIndicator, TextView tvSkip,
      ViewPager2 viewPagerOnBoarding) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.btnNext = btnNext;
    this.tabLayoutIndicator = tabLayoutIndicator;
    this.tvSkip = tvSkip;
    this.viewPagerOnBoarding = viewPagerOnBoarding;
    this.viewPager = viewPagerOnBoarding;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityOnBoardingBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_on_boarding, null, false));
  }

  public static ActivityOnBoardingBinding bind(View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any id is checked.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.btnGetStarted;
      MaterialButton btnGetStarted = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.btnNext;
      AppCompatButton btnNext = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // Both this guideline and the following container are required for binding but are not
      // passed to the constructor.
      id = R.id.onboarding_bottom_line_guide;
      Guideline onboardingBottomLineGuide = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (onboardingBottomLineGuide == null) {
        break missingId;
      }

      id = R.id.skipNextContainer;
      ConstraintLayout skipNextContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (skipNextContainer == null) {
        break missingId;
      }

      id = R.id.tabLayoutIndicator;
      TabLayout tabLayoutIndicator = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutIndicator == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.viewPagerOnBoarding;
      ViewPager2 viewPagerOnBoarding = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPagerOnBoarding == null) {
        break missingId;
      }

      return new ActivityOnBoardingBinding(rootView1, btnGetStarted, btnNext,
          tabLayoutIndicator, tvSkip, viewPagerOnBoarding);
    }
    // id names the first lookup that returned null, such as tvSkip if the views before it were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
