package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sollatra.todolist.R;

/**
 * Binds the empty-list placeholder. Both child views are required, and the root must be a
 * ConstraintLayout.
 */
public final class EmptyItemFeedBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvEmptyView;

  @NonNull
  public final TextView emptyViewCheckDoneTasks;

  public EmptyItemFeedBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvEmptyView,
      @NonNull TextView emptyViewCheckDoneTasks) {
    this.rootView = rootView;
    this.cvEmptyView = cvEmptyView;
    this.emptyViewCheckDoneTasks = emptyViewCheckDoneTasks;
  }

  @NonNull
  public static EmptyItemFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Returned unattached, since no parent is given to the inflater.
    return bind(inflater.inflate(R.layout.empty_item_feed, null, false));
  }

  @NonNull
  public static EmptyItemFeedBinding bind(@NonNull View rootView) {
    int id;
    // The card is looked up first. If both views are absent, the error names cv_empty_view.
    missingId: {
      id = R.id.cv_empty_view;
      CardView cvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (cvEmptyView == null) {
        break missingId;
      }

      id = R.id.empty_view_check_done_tasks;
      TextView emptyViewCheckDoneTasks = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewCheckDoneTasks == null) {
        break missingId;
      }

      return new EmptyItemFeedBinding((ConstraintLayout) rootView, cvEmptyView,
          emptyViewCheckDoneTasks);
    }
    // id names whichever lookup failed last. getResourceName throws its own exception if that id
    // cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
