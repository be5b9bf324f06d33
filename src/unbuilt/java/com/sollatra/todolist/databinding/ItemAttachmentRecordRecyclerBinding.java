package com.sollatra.todolist.databinding;

import a0.f_2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sollatra.todolist.R;

/**
 * Views of one voice record row; containerPlayPause is required but not kept as a field.
 */
public final class ItemAttachmentRecordRecyclerBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout primaryContainer;

  public final ConstraintLayout secondaryContainer;

  public final SeekBar durationSeekbar;

  public final ImageView deleteIcon;

  public final ImageView pauseIcon;

  public final ImageView playIcon;

  public final TextView recordDuration;

  public final TextView recordDurationFinish;

  public final TextView recordDurationStart;

  public final TextView recordName;

  public ItemAttachmentRecordRecyclerBinding(ConstraintLayout rootView,
      ConstraintLayout primaryContainer, ConstraintLayout secondaryContainer,
      SeekBar durationSeekbar, ImageView deleteIcon, ImageView pauseIcon,
      ImageView playIcon, TextView recordDuration,
      TextView recordDurationFinish, TextView recordDurationStart,
      TextView recordName) {
    this.rootView = rootView;
    this.primaryContainer = primaryContainer;
    this.secondaryContainer = secondaryContainer;
    this.durationSeekbar = durationSeekbar;
    this.deleteIcon = deleteIcon;
    this.pauseIcon = pauseIcon;
    this.playIcon = playIcon;
    this.recordDuration = recordDuration;
    this.recordDurationFinish = recordDurationFinish;
    this.recordDurationStart = recordDurationStart;
    this.recordName = recordName;
  }

  // Inflates with the given parent for layout params, without attaching to it.
  public static ItemAttachmentRecordRecyclerBinding inflateInParent(LayoutInflater inflater,
      RecyclerView parent) {
    return bind(inflater.inflate(R.layout.item_attachment_record_recycler, parent, false));
  }

  /**
   * With a null parent the root gets no layout params from a container.
   */
  public static ItemAttachmentRecordRecyclerBinding inflate(LayoutInflater inflater) {
    return inflateInParent(inflater, null);
  }

  /**
   * All eleven ids must exist; container1 and container2 become primaryContainer and
   * secondaryContainer.
   */
  public static ItemAttachmentRecordRecyclerBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.ViewIds.container1;
      ConstraintLayout primaryContainer = (ConstraintLayout) f_2.e(rootView, id);
      if (primaryContainer == null) {
        break missingId;
      }

      id = R.ViewIds.container2;
      ConstraintLayout secondaryContainer = (ConstraintLayout) f_2.e(rootView, id);
      if (secondaryContainer == null) {
        break missingId;
      }

      // Validated only; dropping it from the layout would make bind throw even though no field
      // uses it.
      id = R.ViewIds.containerPlayPause;
      ConstraintLayout containerPlayPause = (ConstraintLayout) f_2.e(rootView, id);
      if (containerPlayPause == null) {
        break missingId;
      }

      id = R.ViewIds.duration_seekbar;
      SeekBar durationSeekbar = (SeekBar) f_2.e(rootView, id);
      if (durationSeekbar == null) {
        break missingId;
      }

      id = R.ViewIds.ivDelete;
      ImageView deleteIcon = (ImageView) f_2.e(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.ViewIds.ivPause;
      ImageView pauseIcon = (ImageView) f_2.e(rootView, id);
      if (pauseIcon == null) {
        break missingId;
      }

      id = R.ViewIds.ivPlay;
      ImageView playIcon = (ImageView) f_2.e(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.ViewIds.tvRecordDuration;
      TextView recordDuration = (TextView) f_2.e(rootView, id);
      if (recordDuration == null) {
        break missingId;
      }

      id = R.ViewIds.tvRecordDurationFinish;
      TextView recordDurationFinish = (TextView) f_2.e(rootView, id);
      if (recordDurationFinish == null) {
        break missingId;
      }

      id = R.ViewIds.tvRecordDurationStart;
      TextView recordDurationStart = (TextView) f_2.e(rootView, id);
      if (recordDurationStart == null) {
        break missingId;
      }

      id = R.ViewIds.tvRecordName;
      TextView recordName = (TextView) f_2.e(rootView, id);
      if (recordName == null) {
        break missingId;
      }

      // Argument order must match the constructor, since most parameters share a type and a swap
      // would compile silently.
      return new ItemAttachmentRecordRecyclerBinding((ConstraintLayout) rootView,
          primaryContainer, secondaryContainer, durationSeekbar, deleteIcon, pauseIcon, playIcon,
          recordDuration, recordDurationFinish, recordDurationStart, recordName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
