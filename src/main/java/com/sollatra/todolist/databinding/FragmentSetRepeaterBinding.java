/*
 * Builds the holder for the set repeater screen. inflate creates the view tree without a parent
 * and hands it to bind. bind checks twenty-four children by id in a fixed order. It stores
 * thirteen of them with the ConstraintLayout root: the premium lock container, the two buttons,
 * four cards, four texts, the top switch and the weekly recycler. Icons, containers, titles and
 * two generic text views are only checked for presence. If any child is absent, bind stops at the
 * first one and throws a NullPointerException naming its id, so the fields are never partially
 * set.
 */
package com.sollatra.todolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollatra.todolist.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentSetRepeaterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found under premiumLockContainer, while the card cvPremium and the lock
   * image ivPremiumLock around it are only verified in bind.
   */
  @NonNull
  public final ConstraintLayout premiumLockContainer;

  @NonNull
  public final MaterialButton repeatCancelButton;

  @NonNull
  public final MaterialCardView repeatOnContainer;

  @NonNull
  public final TextView repeatPeriodText;

  @NonNull
  public final MaterialButton repeatSaveButton;

  @NonNull
  public final TextView repeaterEndText;

  @NonNull
  public final MaterialCardView repeaterEndsContainer;

  @NonNull
  public final TextView repeaterMainText;

  @NonNull
  public final Switch repeaterTopSwitch;

  @NonNull
  public final MaterialCardView repeaterTypeContainer;

  @NonNull
  public final TextView repeaterTypeText;

  @NonNull
  public final MaterialCardView repeatsEveryContainer;

  /**
   * Filled from the view with the id rvWeekly, so the field name differs from the layout id.
   */
  @NonNull
  public final RecyclerView weeklyRecycler;

  /**
   * Fourteen positional arguments with repeated types (four cards, four TextViews, two buttons).
   * Their order must match the call in bind exactly, because a swap between arguments of the same
   * type still compiles.
   */
  public FragmentSetRepeaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout premiumLockContainer,
      @NonNull MaterialButton repeatCancelButton,
      @NonNull MaterialCardView repeatOnContainer, @NonNull TextView repeatPeriodText,
      @NonNull MaterialButton repeatSaveButton, @NonNull TextView repeaterEndText,
      @NonNull MaterialCardView repeaterEndsContainer, @NonNull TextView repeaterMainText,
      @NonNull Switch repeaterTopSwitch, @NonNull MaterialCardView repeaterTypeContainer,
      @NonNull TextView repeaterTypeText, @NonNull MaterialCardView repeatsEveryContainer,
      @NonNull RecyclerView weeklyRecycler) {
    this.rootView = rootView;
    this.premiumLockContainer = premiumLockContainer;
    this.repeatCancelButton = repeatCancelButton;
    this.repeatOnContainer = repeatOnContainer;
    this.repeatPeriodText = repeatPeriodText;
    this.repeatSaveButton = repeatSaveButton;
    this.repeaterEndText = repeaterEndText;
    this.repeaterEndsContainer = repeaterEndsContainer;
    this.repeaterMainText = repeaterMainText;
    this.repeaterTopSwitch = repeaterTopSwitch;
    this.repeaterTypeContainer = repeaterTypeContainer;
    this.repeaterTypeText = repeaterTypeText;
    this.repeatsEveryContainer = repeatsEveryContainer;
    this.weeklyRecycler = weeklyRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetRepeaterBinding inflate(@NonNull LayoutInflater inflater) {
    // The root returns detached because the parent is null. bind throws if any of the twenty-four
    // children is absent.
    return bind(inflater.inflate(R.layout.fragment_set_repeater, null, false));
  }

  @NonNull
  public static FragmentSetRepeaterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks begin with the premium card. Since they run in sequence, only the earliest
      // absent view is ever reported.
      id = R.id.cvPremium;
      MaterialCardView cvPremium = ViewBindings.findChildViewById(rootView, id);
      if (cvPremium == null) {
        break missingId;
      }

      id = R.id.finish_buttons_container;
      ConstraintLayout finishButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (finishButtonsContainer == null) {
        break missingId;
      }

      id = R.id.ivPremiumLock;
      ImageView ivPremiumLock = ViewBindings.findChildViewById(rootView, id);
      if (ivPremiumLock == null) {
        break missingId;
      }

      id = R.id.premiumLockContainer;
      ConstraintLayout premiumLockContainer = ViewBindings.findChildViewById(rootView, id);
      if (premiumLockContainer == null) {
        break missingId;
      }

      id = R.id.repeatCancelButton;
      MaterialButton repeatCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (repeatCancelButton == null) {
        break missingId;
      }

      id = R.id.repeat_on_container;
      MaterialCardView repeatOnContainer = ViewBindings.findChildViewById(rootView, id);
      if (repeatOnContainer == null) {
        break missingId;
      }

      id = R.id.repeatOnTitle;
      TextView repeatOnTitle = ViewBindings.findChildViewById(rootView, id);
      if (repeatOnTitle == null) {
        break missingId;
      }

      id = R.id.repeatPeriodText;
      TextView repeatPeriodText = ViewBindings.findChildViewById(rootView, id);
      if (repeatPeriodText == null) {
        break missingId;
      }

      id = R.id.repeatSaveButton;
      MaterialButton repeatSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (repeatSaveButton == null) {
        break missingId;
      }

      // Both repeater containers must exist, but neither is stored in the binding.
      id = R.id.repeater_container_1;
      ConstraintLayout repeaterContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (repeaterContainer1 == null) {
        break missingId;
      }

      id = R.id.repeater_container_2;
      ConstraintLayout repeaterContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (repeaterContainer2 == null) {
        break missingId;
      }

      id = R.id.repeater_end_icon;
      ImageView repeaterEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (repeaterEndIcon == null) {
        break missingId;
      }

      id = R.id.repeater_end_text;
      TextView repeaterEndText = ViewBindings.findChildViewById(rootView, id);
      if (repeaterEndText == null) {
        break missingId;
      }

      id = R.id.repeater_ends_container;
      MaterialCardView repeaterEndsContainer = ViewBindings.findChildViewById(rootView, id);
      if (repeaterEndsContainer == null) {
        break missingId;
      }

      id = R.id.repeater_loop_icon;
      ImageView repeaterLoopIcon = ViewBindings.findChildViewById(rootView, id);
      if (repeaterLoopIcon == null) {
        break missingId;
      }

      id = R.id.repeater_main_text;
      TextView repeaterMainText = ViewBindings.findChildViewById(rootView, id);
      if (repeaterMainText == null) {
        break missingId;
      }

      id = R.id.repeater_top_switch;
      // The view under this id must be an android.widget.Switch or a subclass, or the assignment
      // throws ClassCastException.
      Switch repeaterTopSwitch = ViewBindings.findChildViewById(rootView, id);
      if (repeaterTopSwitch == null) {
        break missingId;
      }

      id = R.id.repeater_type_container;
      MaterialCardView repeaterTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (repeaterTypeContainer == null) {
        break missingId;
      }

      id = R.id.repeater_type_icon;
      ImageView repeaterTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (repeaterTypeIcon == null) {
        break missingId;
      }

      id = R.id.repeater_type_text;
      TextView repeaterTypeText = ViewBindings.findChildViewById(rootView, id);
      if (repeaterTypeText == null) {
        break missingId;
      }

      id = R.id.repeats_every_container;
      MaterialCardView repeatsEveryContainer = ViewBindings.findChildViewById(rootView, id);
      if (repeatsEveryContainer == null) {
        break missingId;
      }

      // The weekly recycler is checked here and passed to the constructor as the weeklyRecycler
      // argument.
      id = R.id.rvWeekly;
      RecyclerView rvWeekly = ViewBindings.findChildViewById(rootView, id);
      if (rvWeekly == null) {
        break missingId;
      }

      // textView and textView2 are the last two required lookups and are not kept, so their
      // absence is reported only after every earlier view was found.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups pass. The cast requires a ConstraintLayout
      // root, and the arguments follow the constructor's order.
      return new FragmentSetRepeaterBinding((ConstraintLayout) rootView, premiumLockContainer,
          repeatCancelButton, repeatOnContainer, repeatPeriodText, repeatSaveButton,
          repeaterEndText, repeaterEndsContainer, repeaterMainText, repeaterTopSwitch,
          repeaterTypeContainer, repeaterTypeText, repeatsEveryContainer, rvWeekly);
    }
    // id holds the failed lookup. For example, an absent textView2, the last check, means the
    // twenty-three earlier ones passed and the message names textView2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
