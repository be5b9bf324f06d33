/*
 * Binds the next-7-days task list item and exposes the date text view, the name text view and the
 * root ConstraintLayout. bind checks three ids in order and throws NullPointerException naming the
 * first absent one. inflate builds the item_next_7_days_tasks_recycler tree without a parent and
 * passes it through bind.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sollatra.todolist.R;

public final class ItemNext7DaysTasksRecyclerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView tvTaskDate;

  public final TextView tvTaskName;

  public ItemNext7DaysTasksRecyclerBinding(ConstraintLayout rootView,
      TextView tvTaskDate, TextView tvTaskName) {
    this.rootView = rootView;
    this.tvTaskDate = tvTaskDate;
    this.tvTaskName = tvTaskName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemNext7DaysTasksRecyclerBinding bind(View rootView) {
    int id;
    missingId: {
      // iv_calendar must exist for binding to succeed, but it is only checked and not stored, so
      // callers cannot reach it through this binding.
      id = R.id.iv_calendar;
      ImageView ivCalendar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.tv_task_date;
      TextView tvTaskDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDate == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      return new ItemNext7DaysTasksRecyclerBinding((ConstraintLayout) rootView, tvTaskDate,
          tvTaskName);
    }
    // id holds the lookup that failed; if tv_task_date is absent, tv_task_name is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemNext7DaysTasksRecyclerBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.item_next_7_days_tasks_recycler, null, false);
    return bind(root);
  }
}
