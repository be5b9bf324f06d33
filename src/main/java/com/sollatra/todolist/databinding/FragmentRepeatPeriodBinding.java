/*
 * Builds the holder for the repeat period screen. inflate creates the view tree without a parent
 * and hands it to bind. bind checks five children by id in order and keeps only the cancel icon
 * and the period recycler alongside the ConstraintLayout root. The first absent child aborts with
 * a NullPointerException that carries its resource name.
 */
package com.sollatra.todolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollatra.todolist.R;

public final class FragmentRepeatPeriodBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cancelIcon;

  @NonNull
  public final RecyclerView repeatPeriodRecycler;

  /**
   * Takes cancelIcon before rootView, unlike the field order. The arguments are positional, so any
   * caller, bind included, must pass them in exactly this order.
   */
  public FragmentRepeatPeriodBinding(@NonNull AppCompatImageView cancelIcon,
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView repeatPeriodRecycler) {
    this.rootView = rootView;
    this.cancelIcon = cancelIcon;
    this.repeatPeriodRecycler = repeatPeriodRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRepeatPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_repeat_period, null, false));
  }

  @NonNull
  public static FragmentRepeatPeriodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cancel icon is looked up under the id ivCancel, which differs from the field name.
      id = R.id.ivCancel;
      AppCompatImageView cancelIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancelIcon == null) {
        break missingId;
      }

      id = R.id.repeatPeriodRecycler;
      RecyclerView repeatPeriodRecycler = ViewBindings.findChildViewById(rootView, id);
      if (repeatPeriodRecycler == null) {
        break missingId;
      }

      // The container, the top bar and the tvName text must be present, but they are only checked
      // and are not stored in the binding.
      id = R.id.repeater_container_2;
      ConstraintLayout repeaterContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (repeaterContainer2 == null) {
        break missingId;
      }

      id = R.id.topBarContainer;
      ConstraintLayout topBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (topBarContainer == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all five lookups pass. The cast requires the root to be a
      // ConstraintLayout.
      return new FragmentRepeatPeriodBinding(cancelIcon, (ConstraintLayout) rootView,
          repeatPeriodRecycler);
    }
    // id names the first child that was not found. For example, if only tvName is absent, the four
    // earlier checks passed and the message names tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
