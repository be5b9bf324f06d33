/*
 * Binds item_attachment_media_recycler and exposes the root and two image views: deleteIcon from
 * id ivDelete and image from id ivImage. bind checks them in that order and throws a
 * NullPointerException naming the first missing id. Otherwise it casts the root to
 * ConstraintLayout and builds the binding.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sollatra.todolist.R;

public final class ItemAttachmentMediaRecyclerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView deleteIcon;

  public final ImageView image;

  public ItemAttachmentMediaRecyclerBinding(ConstraintLayout rootView,
      ImageView deleteIcon, ImageView image) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.image = image;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemAttachmentMediaRecyclerBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_attachment_media_recycler, null, false));
  }

  public static ItemAttachmentMediaRecyclerBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The same ivDelete id is also used by the document and record row layouts; each lookup is
      // resolved within its own root.
      id = R.id.ivDelete;
      ImageView deleteIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ItemAttachmentMediaRecyclerBinding((ConstraintLayout) rootView, deleteIcon, image);
    }
    // For example, a layout with ivDelete but no ivImage ends here with ivImage named in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
