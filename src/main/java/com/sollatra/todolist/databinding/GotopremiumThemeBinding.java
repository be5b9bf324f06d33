/*
 * Wraps the inflated gotopremium_theme layout and holds typed references to its root and five
 * named children, so callers avoid repeated lookups. inflate parses the layout with no parent and
 * passes the result to bind. bind checks each required child in a fixed order and builds the
 * binding only once all of them are found. A missing child stops construction with a
 * NullPointerException that names the resource, so no instance is ever created with a null field.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.sollatra.todolist.R;
import com.google.android.material.button.MaterialButton;

public final class GotopremiumThemeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the passed view to
   * ConstraintLayout, so any other root type fails with ClassCastException.
   */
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

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static GotopremiumThemeBinding inflate(LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into layout params, so
    // whatever container later adds this view has to supply its own.
    return bind(inflater.inflate(R.layout.gotopremium_theme, null, false));
  }

  public static GotopremiumThemeBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // For example, if close_icon is found but go_to_premium_button is not, id still holds the
    // button's id when the block is left, so the message names the button and theme_fragments and
    // watch_ad are never looked up.
    missingId: {
      id = R.id.close_icon;
      AppCompatImageView closeIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.go_to_premium_button;
      MaterialButton goToPremiumButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (goToPremiumButton == null) {
        break missingId;
      }

      id = R.id.go_to_premium_dialog_text;
      TextView goToPremiumDialogText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (goToPremiumDialogText == null) {
        break missingId;
      }

      id = R.id.theme_fragments;
      FragmentContainerView themeFragments = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (themeFragments == null) {
        break missingId;
      }

      id = R.id.watch_ad;
      Button watchAd = (Button) ViewBindings.findChildViewById(rootView, id);
      if (watchAd == null) {
        break missingId;
      }

      return new GotopremiumThemeBinding((ConstraintLayout) rootView, closeIcon, goToPremiumButton,
          goToPremiumDialogText, themeFragments, watchAd);
    }
    // Reached only through a break, when id holds the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
