/*
 * Binds the subtask item and exposes its checkbox and text view under a root ConstraintLayout.
 * bind finds subtask_check and then subtask_text, and throws NullPointerException with the
 * resource name of the first absent one. inflate builds item_subtask without a parent and hands it
 * to bind.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sollatra.todolist.R;

public final class ItemSubtaskBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final CheckBox subtaskCheck;

  public final TextView subtaskText;

  public ItemSubtaskBinding(ConstraintLayout rootView, CheckBox subtaskCheck,
      TextView subtaskText) {
    this.rootView = rootView;
    this.subtaskCheck = subtaskCheck;
    this.subtaskText = subtaskText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemSubtaskBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.subtask_check;
      CheckBox subtaskCheck = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (subtaskCheck == null) {
        break missingId;
      }

      id = R.id.subtask_text;
      TextView subtaskText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtaskText == null) {
        break missingId;
      }

      return new ItemSubtaskBinding((ConstraintLayout) rootView, subtaskCheck, subtaskText);
    }
    // If subtask_check is missing, the block exits at once and the message names it, without
    // subtask_text ever being looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * No parent is given, so the root carries no container LayoutParams until a caller attaches it.
   */
  public static ItemSubtaskBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.item_subtask, null, false);
    return bind(root);
  }
}
