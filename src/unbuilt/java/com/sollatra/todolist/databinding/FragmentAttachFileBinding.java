package com.sollatra.todolist.databinding;

import a0.f_2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sollatra.todolist.R;

/**
 * Holds the views of the fragment_attach_file layout; all fields are non-null after bind().
 */
public final class FragmentAttachFileBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout filePickerContainer;

  @NonNull
  public final AppCompatImageView cancelIcon;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final ConstraintLayout photoPickerContainer;

  @NonNull
  public final ConstraintLayout recordPickerContainer;

  @NonNull
  public final ConstraintLayout videoPickerContainer;

  /**
   * Seven views are kept; the audio picker, the picker icons except the cancel icon, and all
   * labels are checked in bind() and then dropped.
   */
  public FragmentAttachFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout filePickerContainer, @NonNull AppCompatImageView cancelIcon,
      @NonNull RelativeLayout loadingView, @NonNull ConstraintLayout photoPickerContainer,
      @NonNull ConstraintLayout recordPickerContainer,
      @NonNull ConstraintLayout videoPickerContainer) {
    this.rootView = rootView;
    this.filePickerContainer = filePickerContainer;
    this.cancelIcon = cancelIcon;
    this.loadingView = loadingView;
    this.photoPickerContainer = photoPickerContainer;
    this.recordPickerContainer = recordPickerContainer;
    this.videoPickerContainer = videoPickerContainer;
  }

  @NonNull
  public static FragmentAttachFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached; the caller must add the root to its container.
    View root = inflater.inflate(R.layout.fragment_attach_file, null, false);
    return bind(root);
  }

  @NonNull
  public static FragmentAttachFileBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Any break here leaves id naming the first missing view, which the exception after the block
    // reports.
    missingId: {
      id = R.ViewIds.attachContainer;
      ConstraintLayout attachContainer = (ConstraintLayout) f_2.e(rootView, id);
      if (attachContainer == null) {
        break missingId;
      }

      // The audio picker container is required but has no field, so code using this binding cannot
      // reach it directly.
      id = R.ViewIds.audioPickerContainer;
      ConstraintLayout audioPickerContainer = (ConstraintLayout) f_2.e(rootView, id);
      if (audioPickerContainer == null) {
        break missingId;
      }

      id = R.ViewIds.filePickerContainer;
      ConstraintLayout filePickerContainer = (ConstraintLayout) f_2.e(rootView, id);
      if (filePickerContainer == null) {
        break missingId;
      }

      id = R.ViewIds.ivAudioPicker;
      ImageView ivAudioPicker = (ImageView) f_2.e(rootView, id);
      if (ivAudioPicker == null) {
        break missingId;
      }

      // Unlike the other picker icons this one must be an AppCompatImageView and is the only icon
      // kept.
      id = R.ViewIds.ivCancel;
      AppCompatImageView cancelIcon = (AppCompatImageView) f_2.e(rootView, id);
      if (cancelIcon == null) {
        break missingId;
      }

      id = R.ViewIds.ivFilePicker;
      ImageView ivFilePicker = (ImageView) f_2.e(rootView, id);
      if (ivFilePicker == null) {
        break missingId;
      }

      id = R.ViewIds.ivPhotoPicker;
      ImageView ivPhotoPicker = (ImageView) f_2.e(rootView, id);
      if (ivPhotoPicker == null) {
        break missingId;
      }

      id = R.ViewIds.ivRecordPicker;
      ImageView ivRecordPicker = (ImageView) f_2.e(rootView, id);
      if (ivRecordPicker == null) {
        break missingId;
      }

      id = R.ViewIds.ivVideoPicker;
      ImageView ivVideoPicker = (ImageView) f_2.e(rootView, id);
      if (ivVideoPicker == null) {
        break missingId;
      }

      id = R.ViewIds.loadingView;
      RelativeLayout loadingView = (RelativeLayout) f_2.e(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.ViewIds.photoPickerContainer;
      ConstraintLayout photoPickerContainer = (ConstraintLayout) f_2.e(rootView, id);
      if (photoPickerContainer == null) {
        break missingId;
      }

      id = R.ViewIds.recordPickerContainer;
      ConstraintLayout recordPickerContainer = (ConstraintLayout) f_2.e(rootView, id);
      if (recordPickerContainer == null) {
        break missingId;
      }

      id = R.ViewIds.topBarContainer;
      ConstraintLayout topBarContainer = (ConstraintLayout) f_2.e(rootView, id);
      if (topBarContainer == null) {
        break missingId;
      }

      id = R.ViewIds.tvAudioPicker;
      TextView tvAudioPicker = (TextView) f_2.e(rootView, id);
      if (tvAudioPicker == null) {
        break missingId;
      }

      id = R.ViewIds.tvFilePicker;
      TextView tvFilePicker = (TextView) f_2.e(rootView, id);
      if (tvFilePicker == null) {
        break missingId;
      }

      id = R.ViewIds.tvName;
      TextView tvName = (TextView) f_2.e(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.ViewIds.tvPhotoPicker;
      TextView tvPhotoPicker = (TextView) f_2.e(rootView, id);
      if (tvPhotoPicker == null) {
        break missingId;
      }

      id = R.ViewIds.tvRecordPicker;
      TextView tvRecordPicker = (TextView) f_2.e(rootView, id);
      if (tvRecordPicker == null) {
        break missingId;
      }

      id = R.ViewIds.tvVideoPicker;
      TextView tvVideoPicker = (TextView) f_2.e(rootView, id);
      if (tvVideoPicker == null) {
        break missingId;
      }

      id = R.ViewIds.videoPickerContainer;
      ConstraintLayout videoPickerContainer = (ConstraintLayout) f_2.e(rootView, id);
      if (videoPickerContainer == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout root; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentAttachFileBinding((ConstraintLayout) rootView, filePickerContainer,
          cancelIcon, loadingView, photoPickerContainer, recordPickerContainer, videoPickerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
