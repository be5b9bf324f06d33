/*
 * Binds item_date_seperator, a separator row with an image and a text. bind casts the root itself
 * to ConstraintLayout and passes that one object as both rootView and container, so the two fields
 * hold the same view. The image and the text are resolved from main_recycler_seperator_image and
 * main_recycler_seperator_text, in that order.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sollatra.todolist.R;

public final class ItemDateSeperatorBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, not a separate child view.
   */
  public final ConstraintLayout container;

  public final ImageView separatorImage;

  public final TextView separatorText;

  public ItemDateSeperatorBinding(ConstraintLayout rootView,
      ConstraintLayout container, ImageView separatorImage,
      TextView separatorText) {
    this.rootView = rootView;
    this.container = container;
    this.separatorImage = separatorImage;
    this.separatorText = separatorText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemDateSeperatorBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_date_seperator, null, false));
  }

  public static ItemDateSeperatorBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a wrong root type throws ClassCastException ahead of
      // the missing-id checks.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.main_recycler_seperator_image;
      ImageView separatorImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (separatorImage == null) {
        break missingId;
      }

      id = R.id.main_recycler_seperator_text;
      TextView separatorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (separatorText == null) {
        break missingId;
      }

      // Both of the first two arguments are the root cast above.
      return new ItemDateSeperatorBinding(container, container, separatorImage,
          separatorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
