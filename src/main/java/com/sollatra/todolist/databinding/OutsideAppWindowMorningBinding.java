/*
 * Checks that the morning outside-app window layout contains six required children and that its
 * root is a WindowMorningContentLayout, then returns an empty marker object. inflate creates the
 * layout with no parent and passes it straight to bind. No fields are kept, so the result holds no
 * view references; code that wires up the plan button or the cancel icon must find those views on
 * the root.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sollatra.todolist.R;
import com.sollatra.todolist.ui.components.outsideAppWindow.morning.WindowMorningContentLayout;

public final class OutsideAppWindowMorningBinding {
  /**
   * All six child lookups run before the root cast, so a missing child is reported ahead of a
   * wrong root type.
   */
  @NonNull
  public static OutsideAppWindowMorningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnPlan;
      ConstraintLayout btnPlan = ViewBindings.findChildViewById(rootView, id);
      if (btnPlan == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      AppCompatImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tvPlan;
      TextView tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.windowContainer;
      ConstraintLayout windowContainer = ViewBindings.findChildViewById(rootView, id);
      if (windowContainer == null) {
        break missingId;
      }

      // The cast result is not kept; the cast only checks the root's type. A root of any other
      // class throws ClassCastException here.
      WindowMorningContentLayout rootView_ = (WindowMorningContentLayout) rootView;
      return new OutsideAppWindowMorningBinding();
    }
    // id holds the first ID whose lookup returned null, which getResourceName turns into its
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static OutsideAppWindowMorningBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.outside_app_window_morning, null, false));
  }
}
