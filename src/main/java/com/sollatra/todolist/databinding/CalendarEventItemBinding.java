/*
 * Wraps one calendar_event_item layout and exposes its card, text views, status icons and colour
 * strip as final fields. bind looks up twelve ids in a fixed order and stores eleven of the found
 * views. It throws a NullPointerException naming the first id it cannot find, so a returned holder
 * has every field set. inflate supplies a detached tree for bind to work on.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sollatra.todolist.R;
import com.google.android.material.card.MaterialCardView;

public final class CalendarEventItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView eventIdentifierImage;

  @NonNull
  public final ImageView flagImage;

  /**
   * Holds the same ImageView as flagImage, because the constructor assigns both from one
   * parameter. Changes made to the view through either field show through the other.
   */
  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView attachmentImage;

  @NonNull
  public final MaterialCardView containerCard;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView reminderImage;

  @NonNull
  public final ImageView repeaterImage;

  @NonNull
  public final ImageView subtaskImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView timeText;

  /**
   * Typed as plain View, so a view of any class with id start_decor_color satisfies the lookup.
   */
  @NonNull
  public final View startDecorColor;

  /**
   * Has no separate parameter for ivFlag; that field is filled from flagImage.
   */
  public CalendarEventItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView eventIdentifierImage, @NonNull ImageView flagImage,
      @NonNull ImageView attachmentImage, @NonNull MaterialCardView containerCard,
      @NonNull TextView dateText, @NonNull ImageView reminderImage,
      @NonNull ImageView repeaterImage, @NonNull ImageView subtaskImage,
      @NonNull TextView contentText, @NonNull TextView timeText, @NonNull View startDecorColor) {
    this.rootView = rootView;
    this.eventIdentifierImage = eventIdentifierImage;
    this.flagImage = flagImage;
    this.ivFlag = flagImage;
    this.attachmentImage = attachmentImage;
    this.containerCard = containerCard;
    this.dateText = dateText;
    this.reminderImage = reminderImage;
    this.repeaterImage = repeaterImage;
    this.subtaskImage = subtaskImage;
    this.contentText = contentText;
    this.timeText = timeText;
    this.startDecorColor = startDecorColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated without a parent, so the root's layout_ attributes are not resolved
    // here.
    return bind(inflater.inflate(R.layout.calendar_event_item, null, false));
  }

  @NonNull
  public static CalendarEventItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and the first null breaks out, leaving id on the missing view.
      // For example, if event_identifier_img exists but iv_flag does not, the message names
      // iv_flag.
      id = R.id.event_identifier_img;
      ImageView eventIdentifierImage = ViewBindings.findChildViewById(rootView, id);
      if (eventIdentifierImage == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView flagImage = ViewBindings.findChildViewById(rootView, id);
      if (flagImage == null) {
        break missingId;
      }

      id = R.id.main_recycler_attachment_image;
      ImageView attachmentImage = ViewBindings.findChildViewById(rootView, id);
      if (attachmentImage == null) {
        break missingId;
      }

      id = R.id.main_recycler_container;
      MaterialCardView containerCard = ViewBindings.findChildViewById(rootView, id);
      if (containerCard == null) {
        break missingId;
      }

      id = R.id.main_recycler_date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.main_recycler_reminder_image;
      ImageView reminderImage = ViewBindings.findChildViewById(rootView, id);
      if (reminderImage == null) {
        break missingId;
      }

      id = R.id.main_recycler_repeater_image;
      ImageView repeaterImage = ViewBindings.findChildViewById(rootView, id);
      if (repeaterImage == null) {
        break missingId;
      }

      id = R.id.main_recycler_subtask_image;
      ImageView subtaskImage = ViewBindings.findChildViewById(rootView, id);
      if (subtaskImage == null) {
        break missingId;
      }

      id = R.id.main_recycler_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // Must exist but is not passed to the constructor. Removing it from the layout makes bind
      // throw even though no field refers to it.
      id = R.id.main_recycler_text_container;
      ConstraintLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.main_recycler_time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.start_decor_color;
      View startDecorColor = ViewBindings.findChildViewById(rootView, id);
      if (startDecorColor == null) {
        break missingId;
      }

      // Six ImageView and three TextView arguments share types, so a swapped order would still
      // compile. The root cast throws ClassCastException unless the root is a ConstraintLayout.
      return new CalendarEventItemBinding((ConstraintLayout) rootView, eventIdentifierImage,
          flagImage, attachmentImage, containerCard, dateText, reminderImage, repeaterImage,
          subtaskImage, contentText, timeText, startDecorColor);
    }
    // Reached only through a break, with id still holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
