/*
 * Checks the task outside-app window layout. Seventeen children must be present: an actions
 * container, four actions (end, focus, mark as done, snooze) that each need a cv card, an outer
 * container and a label, a remind icon, two titles and the window container. bind checks them in
 * alphabetical order of ID name and stops at the first one missing. The root must then be a
 * ConstraintLayout. The result keeps no views, so callers reach every one of them through the
 * root.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sollatra.todolist.R;

public final class OutsideAppWindowTaskBinding {
  /**
   * Only the first missing ID is ever reported. For example, with both cvSnooze and tvSnooze
   * removed, the message names cvSnooze; restoring it then surfaces tvSnooze on the next bind.
   */
  @NonNull
  public static OutsideAppWindowTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each of the four actions needs all three of its views. Dropping any single card, container
      // or label for an action makes the whole bind fail.
      id = R.id.actionsContainer;
      LinearLayoutCompat actionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionsContainer == null) {
        break missingId;
      }

      id = R.id.cvEnd;
      ConstraintLayout cvEnd = ViewBindings.findChildViewById(rootView, id);
      if (cvEnd == null) {
        break missingId;
      }

      id = R.id.cvFocus;
      ConstraintLayout cvFocus = ViewBindings.findChildViewById(rootView, id);
      if (cvFocus == null) {
        break missingId;
      }

      id = R.id.cvMarkAsDone;
      ConstraintLayout cvMarkAsDone = ViewBindings.findChildViewById(rootView, id);
      if (cvMarkAsDone == null) {
        break missingId;
      }

      id = R.id.cvSnooze;
      ConstraintLayout cvSnooze = ViewBindings.findChildViewById(rootView, id);
      if (cvSnooze == null) {
        break missingId;
      }

      id = R.id.ivRemind;
      AppCompatImageView ivRemind = ViewBindings.findChildViewById(rootView, id);
      if (ivRemind == null) {
        break missingId;
      }

      id = R.id.outSideAppEndContainer;
      ConstraintLayout outSideAppEndContainer = ViewBindings.findChildViewById(rootView, id);
      if (outSideAppEndContainer == null) {
        break missingId;
      }

      id = R.id.outSideAppFocusContainer;
      ConstraintLayout outSideAppFocusContainer = ViewBindings.findChildViewById(rootView, id);
      if (outSideAppFocusContainer == null) {
        break missingId;
      }

      id = R.id.outSideAppMarkAsDoneContainer;
      ConstraintLayout outSideAppMarkAsDoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (outSideAppMarkAsDoneContainer == null) {
        break missingId;
      }

      id = R.id.outSideAppSnoozeContainer;
      ConstraintLayout outSideAppSnoozeContainer = ViewBindings.findChildViewById(rootView, id);
      if (outSideAppSnoozeContainer == null) {
        break missingId;
      }

      // tvTitle and windowContainer use the same ID names as the morning window layout. R.id has
      // one constant per name, so both layouts resolve the same values here.
      id = R.id.tvAppNameTitle;
      TextView tvAppNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppNameTitle == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tvFocus;
      TextView tvFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tvMarkAsDone;
      TextView tvMarkAsDone = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkAsDone == null) {
        break missingId;
      }

      id = R.id.tvSnooze;
      TextView tvSnooze = ViewBindings.findChildViewById(rootView, id);
      if (tvSnooze == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.windowContainer;
      ConstraintLayout windowContainer = ViewBindings.findChildViewById(rootView, id);
      if (windowContainer == null) {
        break missingId;
      }

      // The cast comes after all seventeen lookups and only checks the type; a root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;
      return new OutsideAppWindowTaskBinding();
    }
    // The message names the first ID from the sequence above that was not found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with no parent and hands the detached root to bind.
   */
  @NonNull
  public static OutsideAppWindowTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.outside_app_window_task, null, false));
  }
}
