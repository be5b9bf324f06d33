/*
 * Gives typed access to a date picker layout. The layout holds a CompactCalendarView with its
 * title, four Chip views, three MaterialCardView rows with text, two MaterialButtons and a plain
 * View. inflate produces a tree with no parent and passes it to bind. bind walks twenty-five IDs
 * in a fixed order, keeps the current one in id, and at the first null leaves its labeled block to
 * throw with that ID's name. Only fifteen views plus the root reach the constructor; containers,
 * images and label texts must exist but are not stored.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

public final class FragmentDatePicker3Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView calendarTitle;

  @NonNull
  public final CompactCalendarView calendarView;

  /**
   * Alias of calendarView. The constructor stores its one CompactCalendarView argument in both
   * fields, so listeners or events set through either name act on the same calendar.
   */
  @NonNull
  public final CompactCalendarView compactCalendarView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final Chip nextWeekChip;

  @NonNull
  public final Chip noDateChip;

  @NonNull
  public final Chip todayChip;

  @NonNull
  public final Chip tomorrowChip;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final MaterialCardView reminderContainer;

  @NonNull
  public final TextView reminderTextTime;

  @NonNull
  public final MaterialCardView repeaterContainer;

  @NonNull
  public final TextView repeaterText2;

  @NonNull
  public final MaterialCardView timePickerContainer;

  @NonNull
  public final TextView timePickerTimeText;

  /**
   * Typed as plain View, so bind accepts a view of any type under topLine. This is the only lookup
   * here that cannot fail with ClassCastException.
   */
  @NonNull
  public final View topLine;

  /**
   * Takes fifteen views after the root, many of the same type: four Chip, four TextView, three
   * MaterialCardView and two MaterialButton. Arguments are positional, so a direct call must
   * follow this exact order or views end up in the wrong fields without a compile error.
   */
  public FragmentDatePicker3Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView calendarTitle, @NonNull CompactCalendarView calendarView,
      @NonNull MaterialButton cancelButton, @NonNull Chip nextWeekChip, @NonNull Chip noDateChip,
      @NonNull Chip todayChip, @NonNull Chip tomorrowChip, @NonNull MaterialButton doneButton,
      @NonNull MaterialCardView reminderContainer, @NonNull TextView reminderTextTime,
      @NonNull MaterialCardView repeaterContainer, @NonNull TextView repeaterText2,
      @NonNull MaterialCardView timePickerContainer, @NonNull TextView timePickerTimeText,
      @NonNull View topLine) {
    this.rootView = rootView;
    this.calendarTitle = calendarTitle;
    this.calendarView = calendarView;
    this.compactCalendarView = calendarView;
    this.cancelButton = cancelButton;
    this.nextWeekChip = nextWeekChip;
    this.noDateChip = noDateChip;
    this.todayChip = todayChip;
    this.tomorrowChip = tomorrowChip;
    this.doneButton = doneButton;
    this.reminderContainer = reminderContainer;
    this.reminderTextTime = reminderTextTime;
    this.repeaterContainer = repeaterContainer;
    this.repeaterText2 = repeaterText2;
    this.timePickerContainer = timePickerContainer;
    this.timePickerTimeText = timePickerTimeText;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDatePicker3Binding inflate(@NonNull LayoutInflater inflater) {
    // The tree is created detached. The caller must add getRoot() to a container before it is
    // shown.
    return bind(inflater.inflate(R.layout.fragment_date_picker3, null, false));
  }

  @NonNull
  public static FragmentDatePicker3Binding bind(@NonNull View rootView) {
    // id is overwritten before each lookup. When a check breaks out, id names exactly the view
    // that was null.
    int id;
    missingId: {
      // Checking stops at the first failure. If calendar_container is missing, it is the only ID
      // reported, whatever else the layout lacks.
      id = R.id.calendar_container;
      ConstraintLayout calendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarContainer == null) {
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
      // The local's type becomes a cast on the generic result. A view of another type under
      // calendarView throws ClassCastException, not the missing-view error.
      CompactCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.chip_next_week;
      Chip nextWeekChip = ViewBindings.findChildViewById(rootView, id);
      if (nextWeekChip == null) {
        break missingId;
      }

      id = R.id.chip_no_date;
      Chip noDateChip = ViewBindings.findChildViewById(rootView, id);
      if (noDateChip == null) {
        break missingId;
      }

      id = R.id.chip_today;
      Chip todayChip = ViewBindings.findChildViewById(rootView, id);
      if (todayChip == null) {
        break missingId;
      }

      id = R.id.chip_tomorrow;
      Chip tomorrowChip = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowChip == null) {
        break missingId;
      }

      id = R.id.done_button;
      MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      // finish_buttons_container and predefinedDatesContainer are checked only for presence.
      // Neither is passed to the constructor.
      id = R.id.finish_buttons_container;
      ConstraintLayout finishButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (finishButtonsContainer == null) {
        break missingId;
      }

      id = R.id.predefinedDatesContainer;
      ConstraintLayout predefinedDatesContainer = ViewBindings.findChildViewById(rootView, id);
      if (predefinedDatesContainer == null) {
        break missingId;
      }

      id = R.id.reminder_container;
      MaterialCardView reminderContainer = ViewBindings.findChildViewById(rootView, id);
      if (reminderContainer == null) {
        break missingId;
      }

      // reminder_image and reminder_text, like the matching image and label views of the repeater
      // and time picker rows, must exist but are not passed on.
      id = R.id.reminder_image;
      ImageView reminderImage = ViewBindings.findChildViewById(rootView, id);
      if (reminderImage == null) {
        break missingId;
      }

      id = R.id.reminder_text;
      TextView reminderText = ViewBindings.findChildViewById(rootView, id);
      if (reminderText == null) {
        break missingId;
      }

      id = R.id.reminder_text_time;
      TextView reminderTextTime = ViewBindings.findChildViewById(rootView, id);
      if (reminderTextTime == null) {
        break missingId;
      }

      id = R.id.repeater_container;
      MaterialCardView repeaterContainer = ViewBindings.findChildViewById(rootView, id);
      if (repeaterContainer == null) {
        break missingId;
      }

      id = R.id.repeater_image;
      ImageView repeaterImage = ViewBindings.findChildViewById(rootView, id);
      if (repeaterImage == null) {
        break missingId;
      }

      id = R.id.repeater_text;
      TextView repeaterText = ViewBindings.findChildViewById(rootView, id);
      if (repeaterText == null) {
        break missingId;
      }

      // repeater_text_2 is kept as repeaterText2, while repeater_text just before it is only
      // checked. The two locals are separate views.
      id = R.id.repeater_text_2;
      TextView repeaterText2 = ViewBindings.findChildViewById(rootView, id);
      if (repeaterText2 == null) {
        break missingId;
      }

      id = R.id.time_picker_container;
      MaterialCardView timePickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (timePickerContainer == null) {
        break missingId;
      }

      id = R.id.time_picker_image;
      ImageView timePickerImage = ViewBindings.findChildViewById(rootView, id);
      if (timePickerImage == null) {
        break missingId;
      }

      id = R.id.time_picker_text;
      TextView timePickerText = ViewBindings.findChildViewById(rootView, id);
      if (timePickerText == null) {
        break missingId;
      }

      id = R.id.time_picker_time_text;
      TextView timePickerTimeText = ViewBindings.findChildViewById(rootView, id);
      if (timePickerTimeText == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The cast throws ClassCastException only after all
      // twenty-five lookups have succeeded.
      return new FragmentDatePicker3Binding((ConstraintLayout) rootView, calendarTitle, calendarView,
          cancelButton, nextWeekChip, noDateChip, todayChip, tomorrowChip, doneButton,
          reminderContainer, reminderTextTime, repeaterContainer, repeaterText2, timePickerContainer,
          timePickerTimeText, topLine);
    }
    // For example, if repeater_text_2 is missing, the nineteen lookups before it succeed, id stays
    // at repeater_text_2, and the NullPointerException message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
