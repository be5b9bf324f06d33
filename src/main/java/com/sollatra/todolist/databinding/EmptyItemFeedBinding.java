/*
 * Wraps the empty_item_feed layout, exposing its card and a text view as final fields. inflate
 * builds a detached tree, and bind finds cv_empty_view, then empty_view_check_done_tasks, throwing
 * on the first one missing. getRoot returns the ConstraintLayout root.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sollatra.todolist.R;

public final class EmptyItemFeedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView emptyViewCard;

  @NonNull
  public final TextView checkDoneTasksText;

  /**
   * Stores the views as given. bind is the path that guarantees they were found.
   */
  public EmptyItemFeedBinding(@NonNull ConstraintLayout rootView, @NonNull CardView emptyViewCard,
      @NonNull TextView checkDoneTasksText) {
    this.rootView = rootView;
    this.emptyViewCard = emptyViewCard;
    this.checkDoneTasksText = checkDoneTasksText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyItemFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.empty_item_feed, null, false));
  }

  @NonNull
  public static EmptyItemFeedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If cv_empty_view is missing, id still holds it at the break, so the message names
      // cv_empty_view even when the text view is absent too.
      id = R.id.cv_empty_view;
      CardView emptyViewCard = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewCard == null) {
        break missingId;
      }

      id = R.id.empty_view_check_done_tasks;
      TextView checkDoneTasksText = ViewBindings.findChildViewById(rootView, id);
      if (checkDoneTasksText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new EmptyItemFeedBinding((ConstraintLayout) rootView, emptyViewCard,
          checkDoneTasksText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
