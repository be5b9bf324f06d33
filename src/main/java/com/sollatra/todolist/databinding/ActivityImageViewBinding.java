/*
 * Binds the image viewer layout to typed fields: its root ConstraintLayout, a MaterialToolbar and
 * a PhotoView. inflate produces a parentless view from activity_image_view and hands it to bind.
 * bind looks up both children in order and builds the binding only when both are present.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sollatra.todolist.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityImageViewBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialToolbar toolbar;

  public final PhotoView photoView;

  public ActivityImageViewBinding(ConstraintLayout rootView,
      MaterialToolbar toolbar, PhotoView photoView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.photoView = photoView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityImageViewBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_image_view, null, false));
  }

  public static ActivityImageViewBinding bind(View rootView) {
    int id;
    missingId: {
      // The toolbar field is read from the id image_page_toolbar, so the field name and the
      // resource id differ.
      id = R.id.image_page_toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.photo_view;
      // PhotoView comes from the photoview library; the cast fails if the layout declares a
      // different view type under photo_view.
      PhotoView photoView = (PhotoView) ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      return new ActivityImageViewBinding((ConstraintLayout) rootView, toolbar, photoView);
    }
    // id holds the last lookup tried: if the toolbar was found but photo_view was not, the message
    // carries photo_view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
