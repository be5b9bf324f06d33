/*
 * Wraps the fragment_time_picker layout so callers reach its save button, cancel icon and time
 * picker through typed final fields instead of id lookups. inflate builds the view tree and hands
 * it to bind. bind checks five ids in a fixed order and either returns a binding holding three of
 * those views plus the root, or throws naming the first id it could not find.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sollatra.todolist.R;
import com.google.android.material.button.MaterialButton;

/** @noinspection ALL*/
public final class FragmentTimePickerBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it is given to ConstraintLayout, so a layout with
   * another root type fails there.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under id btn_save.
   */
  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final TimePicker timePicker;

  /**
   * Stores the references as given without checking them; only bind guarantees they were found.
   */
  public FragmentTimePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull AppCompatImageView ivCancel,
      @NonNull TimePicker timePicker) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivCancel = ivCancel;
    this.timePicker = timePicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root comes back detached, so the caller must
    // place getRoot() itself.
    return bind(inflater.inflate(R.layout.fragment_time_picker, null, false));
  }

  @NonNull
  public static FragmentTimePickerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; id holds the one reported if it is missing.
    int id;
    missingId: {
      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      AppCompatImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.timePicker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      // topBarContainer and tvName must exist for bind to succeed, but neither is kept in the
      // returned binding.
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

      // Reached only when every lookup above found its view; the root cast runs after all ids are
      // checked.
      return new FragmentTimePickerBinding((ConstraintLayout) rootView, btnSave, ivCancel,
          timePicker);
    }
    // Example: if ivCancel is absent, id still holds R.id.ivCancel, and the message ends with a
    // name of the form package:id/ivCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
