/*
 * Binds a progress card layout whose root is a MaterialCardView. bind requires both a progress bar
 * and a text view but keeps only the text view and the root. getRoot returns the card, and inflate
 * creates it with no parent before binding.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sollatra.todolist.R;
import com.google.android.material.card.MaterialCardView;

public final class ProgressLayoutBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Holds the view found through ID textView4, not through an ID named after the field.
   */
  @NonNull
  public final TextView progressText;

  public ProgressLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView progressText) {
    this.rootView = rootView;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The progress bar must exist for bind to succeed, but no field keeps it, so callers reach
      // it only through the root.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only after both lookups pass; any other root type
      // throws ClassCastException here.
      return new ProgressLayoutBinding((MaterialCardView) rootView, progressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.progress_layout, null, false));
  }
}
