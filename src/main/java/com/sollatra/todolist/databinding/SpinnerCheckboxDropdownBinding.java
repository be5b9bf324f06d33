/*
 * Checks that a spinner dropdown row has a checkbox and a text child under a RelativeLayout root,
 * then returns an empty marker object that holds no view references. inflate creates the row with
 * no parent before binding.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sollatra.todolist.R;

public final class SpinnerCheckboxDropdownBinding {
  /**
   * The checkbox lookup runs before the root cast and the text lookup after it, so which error is
   * raised depends on order. A missing cbCheck is reported before a wrong root type, and a wrong
   * root type before a missing tvText.
   */
  @NonNull
  public static SpinnerCheckboxDropdownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cbCheck;
      CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      RelativeLayout rootView_ = (RelativeLayout) rootView;
      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new SpinnerCheckboxDropdownBinding();
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The row is inflated unattached, and only the structure check from bind is applied to it.
   */
  @NonNull
  public static SpinnerCheckboxDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.spinner_checkbox_dropdown, null, false));
  }
}
