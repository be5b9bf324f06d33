/*
 * Binds item_done_seperator and exposes the root and one TextView, found under
 * tv_done_item_separator, as doneSeparatorText. bind casts the root before looking up the text, so
 * a wrong root type fails with ClassCastException before a missing text view can be reported.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sollatra.todolist.R;

public final class ItemDoneSeperatorBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView doneSeparatorText;

  public ItemDoneSeperatorBinding(ConstraintLayout rootView,
      TextView doneSeparatorText) {
    this.rootView = rootView;
    this.doneSeparatorText = doneSeparatorText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemDoneSeperatorBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_done_seperator, null, false));
  }

  public static ItemDoneSeperatorBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The cast result is kept and passed as the binding's root below.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;
      id = R.id.tv_done_item_separator;
      TextView doneSeparatorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (doneSeparatorText == null) {
        break missingId;
      }

      return new ItemDoneSeperatorBinding(rootView1, doneSeparatorText);
    }
    // Only tv_done_item_separator can be named here, as it is the one id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
