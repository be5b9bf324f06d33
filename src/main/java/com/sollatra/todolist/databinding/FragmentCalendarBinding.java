/*
 * Gives typed access to the views of the calendar screen layout. inflate builds a view tree from
 * the layout with no parent and passes it to bind, which can also take a tree the caller already
 * has. bind looks up ten IDs in a fixed order and either returns a binding or throws, naming the
 * first ID it could not find. The fields are final and set once by the constructor, so one binding
 * always refers to the same views.
 */
package com.sollatra.todolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollatra.todolist.R;
import com.sollatra.todolist.ui.components.ToDoListMainPageToolbarView;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.google.android.material.card.MaterialCardView;

public final class FragmentCalendarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final CompactCalendarView calendarView;

  /**
   * Refers to the same object as calendarView, because the constructor fills both fields from its
   * one CompactCalendarView argument.
   */
  @NonNull
  public final CompactCalendarView compactCalendarView;

  @NonNull
  public final TextView noTaskText;

  /**
   * Stores the views as given and checks nothing. Only bind makes sure each argument was actually
   * found in the layout.
   */
  public FragmentCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView leftIcon, @NonNull RecyclerView recycler,
      @NonNull ImageView rightIcon, @NonNull TextView title,
      @NonNull CompactCalendarView calendarView, @NonNull TextView noTaskText) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.recycler = recycler;
    this.rightIcon = rightIcon;
    this.title = title;
    this.calendarView = calendarView;
    this.compactCalendarView = calendarView;
    this.noTaskText = noTaskText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachToRoot is false, so the returned root belongs to no parent. The
    // caller must add getRoot() to a container, and layout_* attributes on the root element are
    // not applied.
    return bind(inflater.inflate(R.layout.fragment_calendar, null, false));
  }

  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    // id always holds the ID of the most recent lookup, so a failed check leaves the failing ID
    // here for the error message.
    int id;
    // The success path returns from inside this labeled block. Code after the block runs only when
    // a break signals a missing view.
    missingId: {
      id = R.id.calendar_container;
      // calendar_container, calendarTitleContainer, cv_calendar_container and topBarContainer are
      // looked up only so that bind fails when they are absent. None of them is passed to the
      // constructor.
      ConstraintLayout calendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarContainer == null) {
        break missingId;
      }

      id = R.id.calendar_left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.calendar_recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.calendar_right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.calendarTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.calendarTitleContainer;
      ConstraintLayout calendarTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarTitleContainer == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CompactCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.cv_calendar_container;
      MaterialCardView cvCalendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvCalendarContainer == null) {
        break missingId;
      }

      id = R.id.topBarContainer;
      // The local's type makes Java insert a cast on the generic result. A view of another type
      // under this ID throws ClassCastException, not the missing-view error.
      ToDoListMainPageToolbarView topBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (topBarContainer == null) {
        break missingId;
      }

      id = R.id.tv_no_task;
      TextView noTaskText = ViewBindings.findChildViewById(rootView, id);
      if (noTaskText == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout. Any other root throws
      // ClassCastException here, after all ten lookups have passed.
      return new FragmentCalendarBinding((ConstraintLayout) rootView, leftIcon,
          recycler, rightIcon, title, calendarView, noTaskText);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. For example, if
    // tv_no_task is absent, the nine earlier checks pass and the message ends in :id/tv_no_task.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
