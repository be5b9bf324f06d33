/*
 * Binds the gotopremium layout, exposing a close icon, a premium button, the dialog text and an
 * icon as typed fields. inflate creates the detached tree, and bind verifies five ids in order.
 * watch_ad must exist for bind to succeed, but it is not kept. The first id not found ends bind
 * with an exception naming it.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sollatra.todolist.R;
import com.google.android.material.button.MaterialButton;

/** @noinspection ALL*/
public final class GotopremiumBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under id close_icon.
   */
  @NonNull
  public final AppCompatImageView closeIcon;

  /**
   * Found under id go_to_premium_button.
   */
  @NonNull
  public final MaterialButton goToPremiumButton;

  /**
   * Found under id go_to_premium_dialog_text; the field name and the id differ.
   */
  @NonNull
  public final TextView dialogText;

  /**
   * Found under id goToPremiumIcon.
   */
  @NonNull
  public final ImageView premiumIcon;

  /**
   * Keeps the references as passed; only bind guarantees they were found.
   */
  public GotopremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeIcon, @NonNull MaterialButton goToPremiumButton,
      @NonNull TextView dialogText, @NonNull ImageView premiumIcon) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.goToPremiumButton = goToPremiumButton;
    this.dialogText = dialogText;
    this.premiumIcon = premiumIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GotopremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root itself.
    return bind(inflater.inflate(R.layout.gotopremium, null, false));
  }

  @NonNull
  public static GotopremiumBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; id holds the one reported if it is missing.
    int id;
    missingId: {
      id = R.id.close_icon;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.go_to_premium_button;
      MaterialButton goToPremiumButton = ViewBindings.findChildViewById(rootView, id);
      if (goToPremiumButton == null) {
        break missingId;
      }

      id = R.id.go_to_premium_dialog_text;
      TextView dialogText = ViewBindings.findChildViewById(rootView, id);
      if (dialogText == null) {
        break missingId;
      }

      id = R.id.goToPremiumIcon;
      ImageView premiumIcon = ViewBindings.findChildViewById(rootView, id);
      if (premiumIcon == null) {
        break missingId;
      }

      // watch_ad is required as a Button, but once found it is discarded and has no field in the
      // binding.
      id = R.id.watch_ad;
      Button watchAd = ViewBindings.findChildViewById(rootView, id);
      if (watchAd == null) {
        break missingId;
      }

      // Reached only after all five views are found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new GotopremiumBinding((ConstraintLayout) rootView, closeIcon, goToPremiumButton,
          dialogText, premiumIcon);
    }
    // Example: a layout without watch_ad passes four checks, breaks at the fifth, and the message
    // names watch_ad.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
