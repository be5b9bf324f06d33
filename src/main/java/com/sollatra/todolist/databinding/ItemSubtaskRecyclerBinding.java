/*
 * Holds typed references to the views of one subtask row built from item_subtask_recycler. inflate
 * creates the view tree with no parent and hands it to bind, which looks up four children by id,
 * casts the root to ConstraintLayout and fills the public final fields. Callers then reach the
 * row's views through those fields and the row itself through getRoot.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sollatra.todolist.R;

public final class ItemSubtaskRecyclerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView reorderImage;

  public final ImageView cancelImage;

  public final EditText subtaskRecyclerEt;

  public final EditText subtaskText;

  public final CheckBox firstCheckBox;

  public ItemSubtaskRecyclerBinding(ConstraintLayout rootView,
      ImageView reorderImage, ImageView cancelImage,
      EditText subtaskRecyclerEt, CheckBox firstCheckBox) {
    this.rootView = rootView;
    this.reorderImage = reorderImage;
    this.cancelImage = cancelImage;
    this.subtaskRecyclerEt = subtaskRecyclerEt;
    // subtaskText gets the same EditText as subtaskRecyclerEt, so both fields name one view, and a
    // change made through either shows in the other.
    this.subtaskText = subtaskRecyclerEt;
    this.firstCheckBox = firstCheckBox;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemSubtaskRecyclerBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root's layout_ attributes are not resolved
    // against any parent, and the caller must add getRoot to a container itself.
    return bind(inflater.inflate(R.layout.item_subtask_recycler, null, false));
  }

  public static ItemSubtaskRecyclerBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.ivReorder;
      ImageView reorderImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (reorderImage == null) {
        break missingId;
      }

      // This cast runs only after ivReorder is found, so a root that is not a ConstraintLayout
      // fails here with ClassCastException rather than with the missing-view message.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.subtask_recycler_cancel_image;
      ImageView cancelImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cancelImage == null) {
        break missingId;
      }

      id = R.id.subtask_recycler_et;
      EditText subtaskRecyclerEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (subtaskRecyclerEt == null) {
        break missingId;
      }

      id = R.id.subtask_recycler_first_image;
      CheckBox firstCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (firstCheckBox == null) {
        break missingId;
      }

      return new ItemSubtaskRecyclerBinding(root, reorderImage,
          cancelImage, subtaskRecyclerEt, firstCheckBox);
    }
    // id still holds the lookup that failed, so getResourceName gives that view's full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
