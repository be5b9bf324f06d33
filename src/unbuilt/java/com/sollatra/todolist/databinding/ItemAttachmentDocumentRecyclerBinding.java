package com.sollatra.todolist.databinding;

import a0.f_2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sollatra.todolist.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of one document attachment row; the document icon is required but not exposed.
 */
public final class ItemAttachmentDocumentRecyclerBinding {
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

  public static ItemAttachmentDocumentRecyclerBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_attachment_document_recycler, null, false));
  }

  /**
   * Java field names differ from layout ids, for example ivDelete maps to deleteIcon and
   * tvDocument to documentName.
   */
  public static ItemAttachmentDocumentRecyclerBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.ViewIds.documentContainer;
      MaterialCardView documentContainer = (MaterialCardView) f_2.e(rootView, id);
      if (documentContainer == null) {
        break missingId;
      }

      id = R.ViewIds.ivDelete;
      ImageView deleteIcon = (ImageView) f_2.e(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      // Checked only for presence; no field keeps it.
      id = R.ViewIds.ivDocument;
      ImageView ivDocument = (ImageView) f_2.e(rootView, id);
      if (ivDocument == null) {
        break missingId;
      }

      id = R.ViewIds.tvDocument;
      TextView documentName = (TextView) f_2.e(rootView, id);
      if (documentName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws.
      return new ItemAttachmentDocumentRecyclerBinding((ConstraintLayout) rootView,
          documentContainer, deleteIcon, documentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
