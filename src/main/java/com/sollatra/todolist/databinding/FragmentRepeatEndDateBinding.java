/*
 * Builds the holder for the repeat end date screen. inflate creates the view tree with no parent
 * and passes it to bind. bind looks up nine required children by id, in a fixed order, under the
 * root. If all nine are present, it wraps the ConstraintLayout root and six of those children in
 * an object whose fields cannot be reassigned. The first child that is absent stops the lookup and
 * becomes a NullPointerException that names that id. Callers then reach the calendar, its title
 * text, the two arrow images and the cancel and done buttons through public final fields, and the
 * root through getRoot.
 */
package com.sollatra.todolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollatra.todolist.R;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.google.android.material.button.MaterialButton;

public final class FragmentRepeatEndDateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView calendarLeftButton;

  @NonNull
  public final ImageView calendarRightButton;

  @NonNull
  public final TextView calendarTitle;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final CompactCalendarView repeatEndDateCalendarView;

  /**
   * Holds the same CompactCalendarView object as repeatEndDateCalendarView, because the
   * constructor assigns its one calendar argument to both fields, so either name reaches one
   * widget.
   */
  @NonNull
  public final CompactCalendarView compactCalendarView;

  public FragmentRepeatEndDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView calendarLeftButton, @NonNull ImageView calendarRightButton,
      @NonNull TextView calendarTitle, @NonNull MaterialButton cancelButton,
      @NonNull MaterialButton doneButton,
      @NonNull CompactCalendarView repeatEndDateCalendarView) {
    this.rootView = rootView;
    this.calendarLeftButton = calendarLeftButton;
    this.calendarRightButton = calendarRightButton;
    this.calendarTitle = calendarTitle;
    this.cancelButton = cancelButton;
    this.doneButton = doneButton;
    this.repeatEndDateCalendarView = repeatEndDateCalendarView;
    this.compactCalendarView = repeatEndDateCalendarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRepeatEndDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the returned root is attached to
    // nothing and the caller must add it to a container. A required child that is absent surfaces
    // here through bind's exception.
    return bind(inflater.inflate(R.layout.fragment_repeat_end_date, null, false));
  }

  @NonNull
  public static FragmentRepeatEndDateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.calendar_left_button;
      ImageView calendarLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (calendarLeftButton == null) {
        break missingId;
      }

      id = R.id.calendar_right_button;
      ImageView calendarRightButton = ViewBindings.findChildViewById(rootView, id);
      if (calendarRightButton == null) {
        break missingId;
      }

      id = R.id.calendarTitle;
      TextView calendarTitle = ViewBindings.findChildViewById(rootView, id);
      if (calendarTitle == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.done_button;
      MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      // This container and the next two must exist, but bind only checks them and the binding
      // keeps no reference to them.
      id = R.id.finish_buttons_container;
      ConstraintLayout finishButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (finishButtonsContainer == null) {
        break missingId;
      }

      id = R.id.repeatEndDateCalendarContainer;
      ConstraintLayout repeatEndDateCalendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (repeatEndDateCalendarContainer == null) {
        break missingId;
      }

      id = R.id.repeatEndDateCalendarTitleContainer;
      ConstraintLayout repeatEndDateCalendarTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (repeatEndDateCalendarTitleContainer == null) {
        break missingId;
      }

      id = R.id.repeatEndDateCalendarView;
      CompactCalendarView repeatEndDateCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (repeatEndDateCalendarView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast assumes the inflated root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentRepeatEndDateBinding((ConstraintLayout) rootView, calendarLeftButton,
          calendarRightButton, calendarTitle, cancelButton, doneButton,
          repeatEndDateCalendarView);
    }
    // id still holds the lookup that failed. For example, if done_button is absent, the four
    // earlier lookups passed, id equals R.id.done_button, and the message carries that resource's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
