/*
 * Binds item_attachment_record_recycler, a record row with two containers, a seek bar, delete,
 * pause and play icons, and four text views. bind resolves its ids in a fixed order and passes all
 * but containerPlayPause to the constructor, which fills fourteen fields. ivPause, ivPlay and
 * tvRecordDurationFinish are second names for the same objects as pauseIcon, playIcon and
 * recordDurationFinish. inflateInParent and the three-argument inflate pass a parent so its layout
 * params apply, while the one-argument inflate passes a null parent.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sollatra.todolist.R;

public final class ItemAttachmentRecordRecyclerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout container1;

  public final ConstraintLayout container2;

  public final SeekBar durationSeekbar;

  public final ImageView deleteIcon;

  public final ImageView pauseIcon;

  /**
   * Same reference as pauseIcon, assigned in the constructor; a change made to the view through
   * either field shows through the other.
   */
  public final ImageView ivPause;

  public final ImageView playIcon;

  /**
   * Same reference as playIcon, so the two fields cannot point at different views.
   */
  public final ImageView ivPlay;

  public final TextView recordDuration;

  public final TextView recordDurationFinish;

  /**
   * Same reference as recordDurationFinish; tvRecordDurationStart has no twin field under another
   * name.
   */
  public final TextView tvRecordDurationFinish;

  public final TextView tvRecordDurationStart;

  public final TextView recordName;

  public ItemAttachmentRecordRecyclerBinding(ConstraintLayout rootView,
      ConstraintLayout container1, ConstraintLayout container2,
      SeekBar durationSeekbar, ImageView deleteIcon, ImageView pauseIcon,
      ImageView playIcon, TextView recordDuration,
      TextView recordDurationFinish, TextView tvRecordDurationStart,
      TextView recordName) {
    this.rootView = rootView;
    this.container1 = container1;
    this.container2 = container2;
    this.durationSeekbar = durationSeekbar;
    this.deleteIcon = deleteIcon;
    this.pauseIcon = pauseIcon;
    // The aliasing happens here, which is how eleven constructor arguments fill fourteen fields.
    this.ivPause = pauseIcon;
    this.playIcon = playIcon;
    this.ivPlay = playIcon;
    this.recordDuration = recordDuration;
    this.recordDurationFinish = recordDurationFinish;
    this.tvRecordDurationFinish = recordDurationFinish;
    this.tvRecordDurationStart = tvRecordDurationStart;
    this.recordName = recordName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  // Inflates with the given parent for layout params, without attaching to it.
  public static ItemAttachmentRecordRecyclerBinding inflateInParent(LayoutInflater inflater,
      RecyclerView parent) {
    return bind(inflater.inflate(R.layout.item_attachment_record_recycler, parent, false));
  }

  public static ItemAttachmentRecordRecyclerBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so no layout params are generated from the row's XML attributes.
    return inflateInParent(inflater, null);
  }

  public static ItemAttachmentRecordRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater returning the row's own root, so bind sees the
    // ConstraintLayout rather than the parent.
    View root = inflater.inflate(R.layout.item_attachment_record_recycler, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All eleven ids must exist; container1 and container2 keep their names as fields.
   */
  public static ItemAttachmentRecordRecyclerBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.container1;
      ConstraintLayout container1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.container2;
      ConstraintLayout container2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container2 == null) {
        break missingId;
      }

      // Must be present for binding to succeed but is not stored; it is the only looked-up id left
      // out of the constructor.
      id = R.id.containerPlayPause;
      ConstraintLayout containerPlayPause = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerPlayPause == null) {
        break missingId;
      }

      id = R.id.duration_seekbar;
      SeekBar durationSeekbar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (durationSeekbar == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView deleteIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.ivPause;
      ImageView pauseIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pauseIcon == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView playIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.tvRecordDuration;
      TextView recordDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recordDuration == null) {
        break missingId;
      }

      id = R.id.tvRecordDurationFinish;
      TextView recordDurationFinish = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recordDurationFinish == null) {
        break missingId;
      }

      id = R.id.tvRecordDurationStart;
      TextView tvRecordDurationStart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDurationStart == null) {
        break missingId;
      }

      id = R.id.tvRecordName;
      TextView recordName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recordName == null) {
        break missingId;
      }

      // The argument order matches the constructor's parameters; swapping recordDuration and
      // recordDurationFinish, which are both TextView, would compile but bind the wrong views.
      return new ItemAttachmentRecordRecyclerBinding((ConstraintLayout) rootView,
          container1, container2, durationSeekbar, deleteIcon, pauseIcon, playIcon,
          recordDuration, recordDurationFinish, tvRecordDurationStart, recordName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
