/*
 * Binds the fragment_sync layout to typed fields. inflate produces a detached tree, and bind
 * checks thirty-two ids in a fixed order, throwing a NullPointerException that names the first
 * absent one. When all are present, fifteen of the found views plus the root go into final fields.
 * Several field names differ from the ids they come from, so the constructor call at the end of
 * bind is the place to see which view backs which field.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.sollatra.todolist.R;
import com.sollatra.todolist.ui.components.ToDoListToolbarView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class FragmentSyncBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView autoBackUp;

  /**
   * Filled from the auto_back_up_cl view, not from an id named after this field.
   */
  @NonNull
  public final ConstraintLayout autoBackUpContainer;

  /**
   * A SwitchMaterial, so its checked state is read and set through the standard compound-button
   * methods.
   */
  @NonNull
  public final SwitchMaterial autoBackUpSwitch;

  /**
   * A FrameLayout found under back_up_ad_container. bind only requires that it exists; what goes
   * inside is left to the caller.
   */
  @NonNull
  public final FrameLayout backUpAdContainer;

  /**
   * Typed ConstraintLayout, as is restoreButton; bind casts the back_up_button id to that class.
   */
  @NonNull
  public final ConstraintLayout backUpButton;

  /**
   * Receives the MaterialCardView found under back_up_period_cv.
   */
  @NonNull
  public final MaterialCardView backUpPeriodCard;

  @NonNull
  public final TextView backUpSummary;

  @NonNull
  public final MaterialCardView backupCard;

  @NonNull
  public final TextView backupPeriodSummary;

  @NonNull
  public final ConstraintLayout restoreButton;

  /**
   * Receives the view found under restore_cv.
   */
  @NonNull
  public final MaterialCardView restoreCard;

  /**
   * Receives the view under sign_in_cl, which bind casts to MaterialCardView.
   */
  @NonNull
  public final MaterialCardView signInCard;

  @NonNull
  public final TextView signInMail;

  /**
   * An AppCompatImageView rather than a button type; bind casts the sign_out_button id to it.
   */
  @NonNull
  public final AppCompatImageView signOutButton;

  /**
   * Found under sync_toolbar rather than the topBarContainer id that the other screens use for
   * their toolbar.
   */
  @NonNull
  public final ToDoListToolbarView syncToolbar;

  /**
   * Parameters are positional and several share a type (five MaterialCardView, four
   * ConstraintLayout, three TextView). The call in bind must keep this order, or fields silently
   * point at the wrong views.
   */
  public FragmentSyncBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView autoBackUp, @NonNull ConstraintLayout autoBackUpContainer,
      @NonNull SwitchMaterial autoBackUpSwitch, @NonNull FrameLayout backUpAdContainer,
      @NonNull ConstraintLayout backUpButton, @NonNull MaterialCardView backUpPeriodCard,
      @NonNull TextView backUpSummary, @NonNull MaterialCardView backupCard,
      @NonNull TextView backupPeriodSummary, @NonNull ConstraintLayout restoreButton,
      @NonNull MaterialCardView restoreCard, @NonNull MaterialCardView signInCard,
      @NonNull TextView signInMail, @NonNull AppCompatImageView signOutButton,
      @NonNull ToDoListToolbarView syncToolbar) {
    this.rootView = rootView;
    this.autoBackUp = autoBackUp;
    this.autoBackUpContainer = autoBackUpContainer;
    this.autoBackUpSwitch = autoBackUpSwitch;
    this.backUpAdContainer = backUpAdContainer;
    this.backUpButton = backUpButton;
    this.backUpPeriodCard = backUpPeriodCard;
    this.backUpSummary = backUpSummary;
    this.backupCard = backupCard;
    this.backupPeriodSummary = backupPeriodSummary;
    this.restoreButton = restoreButton;
    this.restoreCard = restoreCard;
    this.signInCard = signInCard;
    this.signInMail = signInMail;
    this.signOutButton = signOutButton;
    this.syncToolbar = syncToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and attachToRoot false, as the other bindings do, so the root's
   * layout parameters stay unresolved until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_sync, null, false));
  }

  @NonNull
  public static FragmentSyncBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, from auto_back_up to sync_toolbar. The first null breaks
    // out with id still set to that lookup's id.
    missingId: {
      id = R.id.auto_back_up;
      MaterialCardView autoBackUp = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (autoBackUp == null) {
        break missingId;
      }

      // Kept under the field name autoBackUpContainer; the local name follows the id instead.
      id = R.id.auto_back_up_cl;
      ConstraintLayout autoBackUpCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (autoBackUpCl == null) {
        break missingId;
      }

      id = R.id.auto_back_up_switch;
      SwitchMaterial autoBackUpSwitch = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (autoBackUpSwitch == null) {
        break missingId;
      }

      // This image, like the other views not passed to the constructor, is required for bind to
      // succeed but cannot be reached from the returned binding.
      id = R.id.auto_backup_img;
      AppCompatImageView autoBackupImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (autoBackupImg == null) {
        break missingId;
      }

      id = R.id.back_up_ad_container;
      FrameLayout backUpAdContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (backUpAdContainer == null) {
        break missingId;
      }

      id = R.id.back_up_button;
      ConstraintLayout backUpButton = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (backUpButton == null) {
        break missingId;
      }

      id = R.id.back_up_period_cl;
      ConstraintLayout backUpPeriodCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (backUpPeriodCl == null) {
        break missingId;
      }

      id = R.id.back_up_period_cv;
      MaterialCardView backUpPeriodCv = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (backUpPeriodCv == null) {
        break missingId;
      }

      id = R.id.back_up_period_text;
      TextView backUpPeriodText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (backUpPeriodText == null) {
        break missingId;
      }

      id = R.id.back_up_summary;
      TextView backUpSummary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (backUpSummary == null) {
        break missingId;
      }

      id = R.id.back_up_text;
      TextView backUpText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (backUpText == null) {
        break missingId;
      }

      id = R.id.backup_card;
      MaterialCardView backupCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (backupCard == null) {
        break missingId;
      }

      id = R.id.backup_img;
      AppCompatImageView backupImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (backupImg == null) {
        break missingId;
      }

      id = R.id.backup_period_img;
      AppCompatImageView backupPeriodImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (backupPeriodImg == null) {
        break missingId;
      }

      id = R.id.backup_period_summary;
      TextView backupPeriodSummary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (backupPeriodSummary == null) {
        break missingId;
      }

      id = R.id.delete_button;
      ConstraintLayout deleteButton = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.delete_cv;
      MaterialCardView deleteCv = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (deleteCv == null) {
        break missingId;
      }

      // A Guideline lookup. It has to exist under this id for bind to succeed, though it is not
      // kept.
      id = R.id.delete_guide;
      Guideline deleteGuide = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (deleteGuide == null) {
        break missingId;
      }

      id = R.id.delete_summary;
      TextView deleteSummary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deleteSummary == null) {
        break missingId;
      }

      id = R.id.delete_text;
      TextView deleteText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      // A failure here leaves id at R.id.imageView3, so the exception can name it.
      id = R.id.imageView3;
      AppCompatImageView imageView3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.restore_button;
      ConstraintLayout restoreButton = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (restoreButton == null) {
        break missingId;
      }

      id = R.id.restore_cv;
      MaterialCardView restoreCv = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (restoreCv == null) {
        break missingId;
      }

      id = R.id.restore_img;
      AppCompatImageView restoreImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (restoreImg == null) {
        break missingId;
      }

      id = R.id.restore_summary;
      TextView restoreSummary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (restoreSummary == null) {
        break missingId;
      }

      id = R.id.restore_text;
      TextView restoreText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (restoreText == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      ConstraintLayout signInButton = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      // Cast to MaterialCardView; a different view class under sign_in_cl would throw
      // ClassCastException here before the null check runs.
      id = R.id.sign_in_cl;
      MaterialCardView signInCl = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (signInCl == null) {
        break missingId;
      }

      id = R.id.sign_in_mail;
      TextView signInMail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (signInMail == null) {
        break missingId;
      }

      id = R.id.sign_in_title;
      TextView signInTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (signInTitle == null) {
        break missingId;
      }

      id = R.id.sign_out_button;
      AppCompatImageView signOutButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (signOutButton == null) {
        break missingId;
      }

      id = R.id.sync_toolbar;
      ToDoListToolbarView syncToolbar = (ToDoListToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (syncToolbar == null) {
        break missingId;
      }

      // Argument order follows the constructor, which is why id-named locals such as
      // backUpPeriodCv, restoreCv and signInCl land in the backUpPeriodCard, restoreCard and
      // signInCard fields.
      return new FragmentSyncBinding((ConstraintLayout) rootView, autoBackUp, autoBackUpCl,
          autoBackUpSwitch, backUpAdContainer, backUpButton, backUpPeriodCv, backUpSummary,
          backupCard, backupPeriodSummary, restoreButton, restoreCv, signInCl, signInMail,
          signOutButton, syncToolbar);
    }
    // For a missing sync_toolbar the message ends with id/sync_toolbar, since getResourceName
    // returns the package:type/entry form of the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
