/*
 * Binds the ringtone-selection list item and exposes its checkbox, inner container and title text
 * under a root ConstraintLayout. bind looks the three children up in order and throws
 * NullPointerException naming the first absent one. inflate builds
 * item_ringtone_selection_recycler without a parent and runs it through bind.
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

public final class ItemRingtoneSelectionRecyclerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final CheckBox cbRingtone;

  /**
   * ringtoneContainer is a ConstraintLayout found among the root's children, separate from
   * rootView even though both have the same type.
   */
  public final ConstraintLayout ringtoneContainer;

  public final TextView tvRingtoneTitle;

  public ItemRingtoneSelectionRecyclerBinding(ConstraintLayout rootView,
      CheckBox cbRingtone, ConstraintLayout ringtoneContainer,
      TextView tvRingtoneTitle) {
    this.rootView = rootView;
    this.cbRingtone = cbRingtone;
    this.ringtoneContainer = ringtoneContainer;
    this.tvRingtoneTitle = tvRingtoneTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemRingtoneSelectionRecyclerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cbRingtone;
      // Cast to CheckBox, so the view under cbRingtone must be a CheckBox or subclass at runtime.
      CheckBox cbRingtone = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbRingtone == null) {
        break missingId;
      }

      id = R.id.ringtoneContainer;
      ConstraintLayout ringtoneContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (ringtoneContainer == null) {
        break missingId;
      }

      id = R.id.tvRingtoneTitle;
      TextView tvRingtoneTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRingtoneTitle == null) {
        break missingId;
      }

      // rootView is cast only here, after the children are found; a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new ItemRingtoneSelectionRecyclerBinding((ConstraintLayout) rootView, cbRingtone,
          ringtoneContainer, tvRingtoneTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemRingtoneSelectionRecyclerBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.item_ringtone_selection_recycler, null, false);
    return bind(root);
  }
}
