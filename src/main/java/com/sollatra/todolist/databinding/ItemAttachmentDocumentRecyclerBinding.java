/*
 * Binds item_attachment_document_recycler, a row with a card container, a delete icon and a
 * document name. bind looks up four children in order: documentContainer, ivDelete, ivDocument and
 * tvDocument. It stores three of them, so ivDocument must exist yet cannot be reached through the
 * binding. Field names differ from the ids: deleteIcon comes from ivDelete and documentName from
 * tvDocument.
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
import com.google.android.material.card.MaterialCardView;

public final class ItemAttachmentDocumentRecyclerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialCardView documentContainer;

  public final ImageView deleteIcon;

  public final TextView documentName;

  public ItemAttachmentDocumentRecyclerBinding(ConstraintLayout rootView,
      MaterialCardView documentContainer, ImageView deleteIcon,
      TextView documentName) {
    this.rootView = rootView;
    this.documentContainer = documentContainer;
    this.deleteIcon = deleteIcon;
    this.documentName = documentName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemAttachmentDocumentRecyclerBinding inflate(LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into layout params, so the
    // container that adds this row supplies its own.
    return bind(inflater.inflate(R.layout.item_attachment_document_recycler, null, false));
  }

  public static ItemAttachmentDocumentRecyclerBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.documentContainer;
      MaterialCardView documentContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (documentContainer == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView deleteIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      // Must be present for binding to succeed, then is discarded.
      id = R.id.ivDocument;
      ImageView ivDocument = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDocument == null) {
        break missingId;
      }

      id = R.id.tvDocument;
      TextView documentName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (documentName == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a ConstraintLayout; all three stored
      // children are non-null at this point.
      return new ItemAttachmentDocumentRecyclerBinding((ConstraintLayout) rootView,
          documentContainer, deleteIcon, documentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
