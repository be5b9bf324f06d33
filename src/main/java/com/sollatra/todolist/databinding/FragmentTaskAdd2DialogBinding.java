/*
 * Checks that the fragment_task_add_2_dialog layout contains eight required views of the expected
 * classes. inflate builds the tree with no parent and hands it to bind, which looks each id up in
 * turn and throws a NullPointerException naming the first one absent. On success bind returns a
 * new instance, but the class declares no fields, so no view reference or root comes back to the
 * caller.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sollatra.todolist.R;

/**
 * Unlike the other bindings it does not implement ViewBinding and has no getRoot, so the tree
 * built by inflate cannot be reached through the result.
 */
public final class FragmentTaskAdd2DialogBinding {
  @NonNull
  public static FragmentTaskAdd2DialogBinding bind(@NonNull View rootView) {
    int id;
    // The order runs from btnTaskAdd to topContainer as written. Each cast also throws
    // ClassCastException if the view under the id is of another class.
    missingId: {
      id = R.id.btnTaskAdd;
      AppCompatButton btnTaskAdd = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnTaskAdd == null) {
        break missingId;
      }

      id = R.id.chipCategory;
      AppCompatButton chipCategory = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (chipCategory == null) {
        break missingId;
      }

      id = R.id.etTitle;
      AppCompatEditText etTitle = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ivTaskFlag;
      AppCompatImageView ivTaskFlag = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTaskFlag == null) {
        break missingId;
      }

      id = R.id.rootSubTaskContainer;
      ConstraintLayout rootSubTaskContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootSubTaskContainer == null) {
        break missingId;
      }

      id = R.id.subtaskRecycler;
      RecyclerView subtaskRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (subtaskRecycler == null) {
        break missingId;
      }

      id = R.id.taskNameContainer;
      ConstraintLayout taskNameContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (taskNameContainer == null) {
        break missingId;
      }

      id = R.id.topContainer;
      ConstraintLayout topContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      return new FragmentTaskAdd2DialogBinding();
    }
    // Reached only by a break; id names the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentTaskAdd2DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_task_add_2_dialog, null, false));
  }
}
