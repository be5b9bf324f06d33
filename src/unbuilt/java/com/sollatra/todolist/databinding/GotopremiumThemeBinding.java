package com.sollatra.todolist.databinding;

import a0.f_2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.sollatra.todolist.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the gotopremium_theme layout; every field is set once in the constructor and
 * never reassigned.
 */
public final class GotopremiumThemeBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView closeIcon;

  public final MaterialButton goToPremiumButton;

  public final TextView goToPremiumDialogText;

  public final FragmentContainerView themeFragments;

  public final Button watchAd;

  public GotopremiumThemeBinding(ConstraintLayout rootView,
      AppCompatImageView closeIcon, MaterialButton goToPremiumButton,
      TextView goToPremiumDialogText, FragmentContainerView themeFragments,
      Button watchAd) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.goToPremiumButton = goToPremiumButton;
    this.goToPremiumDialogText = goToPremiumDialogText;
    this.themeFragments = themeFragments;
    this.watchAd = watchAd;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  public static GotopremiumThemeBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.gotopremium_theme, null, false));
  }

  /**
   * Throws NullPointerException naming the first required child that is absent, so later ids are
   * not reported.
   */
  public static GotopremiumThemeBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.ViewIds.close_icon;
      AppCompatImageView closeIcon = (AppCompatImageView) f_2.e(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.ViewIds.go_to_premium_button;
      MaterialButton goToPremiumButton = (MaterialButton) f_2.e(rootView, id);
      if (goToPremiumButton == null) {
        break missingId;
      }

      id = R.ViewIds.go_to_premium_dialog_text;
      TextView goToPremiumDialogText = (TextView) f_2.e(rootView, id);
      if (goToPremiumDialogText == null) {
        break missingId;
      }

      id = R.ViewIds.theme_fragments;
      FragmentContainerView themeFragments = (FragmentContainerView) f_2.e(rootView, id);
      if (themeFragments == null) {
        break missingId;
      }

      id = R.ViewIds.watch_ad;
      Button watchAd = (Button) f_2.e(rootView, id);
      if (watchAd == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the passed root is not a ConstraintLayout, after
      // all child lookups succeed.
      return new GotopremiumThemeBinding((ConstraintLayout) rootView, closeIcon, goToPremiumButton,
          goToPremiumDialogText, themeFragments, watchAd);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; it
    // throws if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
