/*
 * Checks the edit_activity_toolbar layout for its guideline and toolbar root, then returns a
 * holder with no fields. Unlike the other bindings here, it does not implement ViewBinding and has
 * no getRoot.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;

import com.sollatra.todolist.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class EditActivityToolbarBinding {
  @NonNull
  public static EditActivityToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.edit_activity_toolbar, null, false));
  }

  @NonNull
  public static EditActivityToolbarBinding bind(@NonNull View rootView) {
    // The Guideline cast makes a view of another class fail here with ClassCastException. This
    // check runs before the root cast, so a missing guideline is reported even when the root is
    // also wrong.
    if ((Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline3) == null) {
      String missingId = rootView.getResources().getResourceName(R.id.guideline3);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a toolbar; the cast fails otherwise.
    MaterialToolbar toolbar = (MaterialToolbar) rootView;

    return new EditActivityToolbarBinding();
  }
}
