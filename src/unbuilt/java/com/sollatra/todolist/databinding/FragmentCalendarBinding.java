package com.sollatra.todolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.sollatra.todolist.R;
import com.sollatra.todolist.ui.components.ToDoListMainPageToolbarView;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds typed references to the views of the fragment_calendar layout; every field is set once in
 * the constructor and never reassigned.
 */
public final class FragmentCalendarBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView calendarLeftIcon;

  @NonNull
  public final RecyclerView calendarRecycler;

  @NonNull
  public final ImageView calendarRightIcon;

  @NonNull
  public final TextView calendarTitle;

  @NonNull
  public final CompactCalendarView calendarView;

  @NonNull
  public final TextView tvNoTask;

  public FragmentCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView calendarLeftIcon, @NonNull RecyclerView calendarRecycler,
      @NonNull ImageView calendarRightIcon, @NonNull TextView calendarTitle,
      @NonNull CompactCalendarView calendarView, @NonNull TextView tvNoTask) {
    this.rootView = rootView;
    this.calendarLeftIcon = calendarLeftIcon;
    this.calendarRecycler = calendarRecycler;
    this.calendarRightIcon = calendarRightIcon;
    this.calendarTitle = calendarTitle;
    this.calendarView = calendarView;
    this.tvNoTask = tvNoTask;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root has no parent and the
    // caller must add it to a container itself.
    return bind(inflater.inflate(R.layout.fragment_calendar, null, false));
  }

  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break from this block leaves id
    // naming the first view that was not found.
    missingId: {
      id = R.id.calendar_container;
      // This container and the title container are checked for presence but are not stored in a
      // field, so a layout missing them still fails to bind.
      ConstraintLayout calendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarContainer == null) {
        break missingId;
      }

      id = R.id.calendar_left_icon;
      ImageView calendarLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarLeftIcon == null) {
        break missingId;
      }

      id = R.id.calendar_recycler;
      RecyclerView calendarRecycler = ViewBindings.findChildViewById(rootView, id);
      if (calendarRecycler == null) {
        break missingId;
      }

      id = R.id.calendar_right_icon;
      ImageView calendarRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarRightIcon == null) {
        break missingId;
      }

      id = R.id.calendarTitle;
      TextView calendarTitle = ViewBindings.findChildViewById(rootView, id);
      if (calendarTitle == null) {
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

      // The lookup is typed as the custom toolbar view; if the layout declares a different class
      // under this ID, the assignment fails with a class cast error.
      id = R.id.topBarContainer;
      ToDoListMainPageToolbarView topBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (topBarContainer == null) {
        break missingId;
      }

      id = R.id.tv_no_task;
      TextView tvNoTask = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTask == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentCalendarBinding((ConstraintLayout) rootView, calendarLeftIcon,
          calendarRecycler, calendarRightIcon, calendarTitle, calendarView, tvNoTask);
    }
    // Reached only through a break, when id holds the missing view's ID; its resource name becomes
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
