/*
 * Wraps the bottom_dialog_permission layout, exposing its back image, done button and two text
 * views as final fields. inflate builds the tree without a parent and passes it to bind. bind
 * checks btnBack, btnDone, tvText and tvTitle in that order and throws on the first one missing,
 * using the last tried id to name it.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sollatra.todolist.R;

public final class BottomDialogPermissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatButton doneButton;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Stores the views bind found without checking them. textView and titleView share a type, so
   * swapping their arguments would still compile.
   */
  public BottomDialogPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull AppCompatButton doneButton,
      @NonNull AppCompatTextView textView, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.doneButton = doneButton;
    this.textView = textView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated tree has no parent. Whoever shows it must attach getRoot() itself.
    return bind(inflater.inflate(R.layout.bottom_dialog_permission, null, false));
  }

  @NonNull
  public static BottomDialogPermissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnDone;
      AppCompatButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.tvText;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new BottomDialogPermissionBinding((ConstraintLayout) rootView, backButton, doneButton,
          textView, titleView);
    }
    // For example, if only tvTitle is absent, the message ends with its resource name, id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
