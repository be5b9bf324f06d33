/*
 * Checks that item_widget_1_separator_layout inflates to a TextView root and returns a binding
 * that holds no views.
 */
package com.sollatra.todolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sollatra.todolist.R;

public final class ItemWidget1SeparatorLayoutBinding {
  public static ItemWidget1SeparatorLayoutBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_widget_1_separator_layout, null, false));
  }

  public static ItemWidget1SeparatorLayoutBinding bind(View rootView) {
    // A null root is rejected up front with a NullPointerException named after the parameter,
    // before the cast can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView.
    TextView root = (TextView) rootView;
    return new ItemWidget1SeparatorLayoutBinding();
  }
}
