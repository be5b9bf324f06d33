/*
 * Binds the hourly reminder-type item and exposes the hourly icon and text under a root
 * ConstraintLayout. bind looks up the icon, the card container and the text in that order, and
 * throws NullPointerException with the resource name of the first absent one. inflate builds
 * item_reminder_type without a parent and runs it through bind.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sollatra.todolist.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemReminderTypeBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView ivHourly;

  public final TextView repeatHourlyText;

  public ItemReminderTypeBinding(ConstraintLayout rootView,
      AppCompatImageView ivHourly, TextView repeatHourlyText) {
    this.rootView = rootView;
    this.ivHourly = ivHourly;
    this.repeatHourlyText = repeatHourlyText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemReminderTypeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ivHourly;
      // Cast to AppCompatImageView, so the view found under ivHourly must be that class or a
      // subclass at runtime.
      AppCompatImageView ivHourly = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHourly == null) {
        break missingId;
      }

      // repeatHourlyContainer must exist and be a MaterialCardView, but the binding does not keep
      // it.
      id = R.id.repeatHourlyContainer;
      MaterialCardView repeatHourlyContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (repeatHourlyContainer == null) {
        break missingId;
      }

      id = R.id.repeatHourlyText;
      TextView repeatHourlyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (repeatHourlyText == null) {
        break missingId;
      }

      return new ItemReminderTypeBinding((ConstraintLayout) rootView, ivHourly, repeatHourlyText);
    }
    // id still holds the lookup that failed, so the message names that entry and not the last id
    // in the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemReminderTypeBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.item_reminder_type, null, false);
    return bind(root);
  }
}
