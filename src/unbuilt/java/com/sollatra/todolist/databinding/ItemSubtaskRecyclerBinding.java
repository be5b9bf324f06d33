package com.sollatra.todolist.databinding;

import a0.f_2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sollatra.todolist.R;

/**
 * Holds the views of one subtask row; every field is set once in the constructor and is non-null
 * when built through bind.
 */
public final class ItemSubtaskRecyclerBinding {
  public final ConstraintLayout rootView;

  public final ImageView ivReorder;

  public final ImageView subtaskRecyclerCancelImage;

  public final EditText subtaskRecyclerEt;

  public final CheckBox subtaskRecyclerFirstImage;

  public ItemSubtaskRecyclerBinding(ConstraintLayout rootView,
      ImageView ivReorder, ImageView subtaskRecyclerCancelImage,
      EditText subtaskRecyclerEt, CheckBox subtaskRecyclerFirstImage) {
    this.rootView = rootView;
    this.ivReorder = ivReorder;
    this.subtaskRecyclerCancelImage = subtaskRecyclerCancelImage;
    this.subtaskRecyclerEt = subtaskRecyclerEt;
    this.subtaskRecyclerFirstImage = subtaskRecyclerFirstImage;
  }

  /**
   * Inflates with no parent, so layout params from the root's XML are not applied until the caller
   * attaches the view.
   */
  public static ItemSubtaskRecyclerBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_subtask_recycler, null, false));
  }

  /**
   * Throws NullPointerException naming the first absent view, and ClassCastException if a view has
   * an unexpected type.
   */
  public static ItemSubtaskRecyclerBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.ivReorder;
      ImageView ivReorder = (ImageView) f_2.e(rootView, id);
      if (ivReorder == null) {
        break missingId;
      }

      // The root cast happens only after the first child is found, so a missing reorder handle is
      // reported before a wrong root type.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.subtask_recycler_cancel_image;
      ImageView subtaskRecyclerCancelImage = (ImageView) f_2.e(rootView, id);
      if (subtaskRecyclerCancelImage == null) {
        break missingId;
      }

      id = R.id.subtask_recycler_et;
      EditText subtaskRecyclerEt = (EditText) f_2.e(rootView, id);
      if (subtaskRecyclerEt == null) {
        break missingId;
      }

      id = R.id.subtask_recycler_first_image;
      CheckBox subtaskRecyclerFirstImage = (CheckBox) f_2.e(rootView, id);
      if (subtaskRecyclerFirstImage == null) {
        break missingId;
      }

      return new ItemSubtaskRecyclerBinding(root, ivReorder,
          subtaskRecyclerCancelImage, subtaskRecyclerEt, subtaskRecyclerFirstImage);
    }
    // The id still holds the last lookup attempted, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
