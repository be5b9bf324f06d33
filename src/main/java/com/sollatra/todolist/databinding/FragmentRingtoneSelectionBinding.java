/*
 * Builds the holder for the ringtone selection screen. inflate creates the view tree without a
 * parent and passes it to bind. bind requires twelve children under the root, looked up in a fixed
 * order. Only the ringtone recycler, the custom toolbar and a FrameLayout are stored with the
 * root. The other nine children, which include two cards, two settings items, a premium image, two
 * containers and two texts, are only checked for presence. Any absent child raises a
 * NullPointerException naming the first one missed.
 */
package com.sollatra.todolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollatra.todolist.R;
import com.sollatra.todolist.ui.components.ToDoListSettingsItem;
import com.sollatra.todolist.ui.components.ToDoListToolbarView;
import com.google.android.material.card.MaterialCardView;

public final class FragmentRingtoneSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView ringtoneRecycler;

  @NonNull
  public final ToDoListToolbarView ringtoneSelectionToolbar;

  @NonNull
  public final FrameLayout smallAdContainer;

  /**
   * The arguments are positional and must follow the field order shown; bind supplies them this
   * way.
   */
  public FragmentRingtoneSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView ringtoneRecycler,
      @NonNull ToDoListToolbarView ringtoneSelectionToolbar,
      @NonNull FrameLayout smallAdContainer) {
    this.rootView = rootView;
    this.ringtoneRecycler = ringtoneRecycler;
    this.ringtoneSelectionToolbar = ringtoneSelectionToolbar;
    this.smallAdContainer = smallAdContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRingtoneSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached because no parent is given, and bind throws if any of the
    // twelve children is absent.
    return bind(inflater.inflate(R.layout.fragment_ringtone_selection, null, false));
  }

  @NonNull
  public static FragmentRingtoneSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the exception names only the
      // earliest one, starting with the customization card.
      id = R.id.cvRingtoneCustomization;
      MaterialCardView cvRingtoneCustomization = ViewBindings.findChildViewById(rootView, id);
      if (cvRingtoneCustomization == null) {
        break missingId;
      }

      id = R.id.cvRingtoneSelect;
      MaterialCardView cvRingtoneSelect = ViewBindings.findChildViewById(rootView, id);
      if (cvRingtoneSelect == null) {
        break missingId;
      }

      id = R.id.ivPremium;
      AppCompatImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      // findChildViewById returns its result through a generic type. If a view with this id is of
      // a different class, the assignment throws ClassCastException instead of the missing-view
      // exception.
      id = R.id.musicOnDevice;
      ToDoListSettingsItem musicOnDevice = ViewBindings.findChildViewById(rootView, id);
      if (musicOnDevice == null) {
        break missingId;
      }

      id = R.id.recordRingTone;
      ToDoListSettingsItem recordRingTone = ViewBindings.findChildViewById(rootView, id);
      if (recordRingTone == null) {
        break missingId;
      }

      id = R.id.ringtoneCustomizationContainer;
      ConstraintLayout ringtoneCustomizationContainer = ViewBindings.findChildViewById(rootView, id);
      if (ringtoneCustomizationContainer == null) {
        break missingId;
      }

      // The recycler is the first of the three stored children; every child checked before it is
      // only verified.
      id = R.id.ringtoneRecycler;
      RecyclerView ringtoneRecycler = ViewBindings.findChildViewById(rootView, id);
      if (ringtoneRecycler == null) {
        break missingId;
      }

      id = R.id.ringtoneSelectionToolbar;
      ToDoListToolbarView ringtoneSelectionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ringtoneSelectionToolbar == null) {
        break missingId;
      }

      // Looked up under the id small_ad_container, and stored in the field smallAdContainer.
      id = R.id.small_ad_container;
      FrameLayout smallAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (smallAdContainer == null) {
        break missingId;
      }

      id = R.id.systemRingtoneContainer;
      ConstraintLayout systemRingtoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (systemRingtoneContainer == null) {
        break missingId;
      }

      id = R.id.tvRingtoneCustomization;
      TextView tvRingtoneCustomization = ViewBindings.findChildViewById(rootView, id);
      if (tvRingtoneCustomization == null) {
        break missingId;
      }

      id = R.id.tvSystemRingtone;
      TextView tvSystemRingtone = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemRingtone == null) {
        break missingId;
      }

      // Reached only after all twelve checks pass. The cast requires the root to be a
      // ConstraintLayout.
      return new FragmentRingtoneSelectionBinding((ConstraintLayout) rootView, ringtoneRecycler,
          ringtoneSelectionToolbar, smallAdContainer);
    }
    // id keeps the failing lookup. For example, an absent tvSystemRingtone means the eleven
    // earlier checks passed and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
