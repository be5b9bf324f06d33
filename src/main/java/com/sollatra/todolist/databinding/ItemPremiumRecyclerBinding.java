/*
 * Verifies that a premium list item tree has its image and text children. bind throws
 * NullPointerException naming the first missing id; otherwise it casts the root to
 * ConstraintLayout and returns a binding with no fields. inflate builds item_premium_recycler
 * without a parent and passes it to bind.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sollatra.todolist.R;

public final class ItemPremiumRecyclerBinding {
  public static ItemPremiumRecyclerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.view_pager_image;
      ImageView viewPagerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewPagerImage == null) {
        break missingId;
      }

      id = R.id.view_pager_text;
      TextView viewPagerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewPagerText == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;
      // The views found are locals only, so the returned object serves just as proof that the
      // check passed.
      return new ItemPremiumRecyclerBinding();
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemPremiumRecyclerBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.item_premium_recycler, null, false);
    return bind(root);
  }
}
