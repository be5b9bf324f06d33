/*
 * Validates the item_widget_1_task_layout tree without keeping any of it. bind requires five
 * children and a RelativeLayout root, then returns a binding with no fields. inflate builds the
 * layout with no parent and passes it to bind, so the only effect is an exception when the layout
 * does not match.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollatra.todolist.R;

public final class ItemWidget1TaskLayoutBinding {
  public static ItemWidget1TaskLayoutBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_widget_1_task_layout, null, false));
  }

  public static ItemWidget1TaskLayoutBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.cbWidgetTask;
      // cbWidgetTask is cast to ImageView, so a view of another type under this id throws
      // ClassCastException instead of being reported as missing.
      ImageView cbWidgetTask = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cbWidgetTask == null) {
        break missingId;
      }

      id = R.id.rlWidgetTask;
      RelativeLayout rlWidgetTask = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlWidgetTask == null) {
        break missingId;
      }

      id = R.id.tvWidgetTaskDate;
      TextView tvWidgetTaskDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetTaskDate == null) {
        break missingId;
      }

      id = R.id.tvWidgetTaskName;
      TextView tvWidgetTaskName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetTaskName == null) {
        break missingId;
      }

      id = R.id.tvWidgetTaskTime;
      TextView tvWidgetTaskTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetTaskTime == null) {
        break missingId;
      }

      // This cast runs only after every child is found. It fails with ClassCastException if the
      // root is not a RelativeLayout, and its result is not used.
      RelativeLayout root = (RelativeLayout) rootView;
      return new ItemWidget1TaskLayoutBinding();
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
