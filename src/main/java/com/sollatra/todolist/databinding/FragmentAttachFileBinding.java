/*
 * Binds the fragment_attach_file layout to typed fields. inflate inflates it with no parent and
 * hands the root to bind. bind resolves each required id in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. Only the root and six of the found
 * views are kept: the file, photo, record and video containers, the cancel icon and the loading
 * view. The rest are lookups that only assert the layout contains them.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sollatra.todolist.R;

public final class FragmentAttachFileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout filePickerContainer;

  /**
   * Bound from R.id.ivCancel, which bind casts to AppCompatImageView rather than the plain
   * ImageView used for the other icons.
   */
  @NonNull
  public final AppCompatImageView cancelIcon;

  /**
   * Bound from R.id.loadingView as a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final ConstraintLayout photoPickerContainer;

  @NonNull
  public final ConstraintLayout recordPickerContainer;

  @NonNull
  public final ConstraintLayout videoPickerContainer;

  /**
   * The four picker containers share the root's ConstraintLayout type, so their order here must
   * match the call in bind or the wrong containers end up in the fields.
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttachFileBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false attach flag return an unattached root that the caller must place
    // in a container.
    View root = inflater.inflate(R.layout.fragment_attach_file, null, false);
    return bind(root);
  }

  @NonNull
  public static FragmentAttachFileBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.attachContainer;
      // attachContainer and audioPickerContainer must exist but are not kept; unlike the file,
      // photo, record and video containers, audioPickerContainer has no field.
      ConstraintLayout attachContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (attachContainer == null) {
        break missingId;
      }

      id = R.id.audioPickerContainer;
      ConstraintLayout audioPickerContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (audioPickerContainer == null) {
        break missingId;
      }

      id = R.id.filePickerContainer;
      ConstraintLayout filePickerContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (filePickerContainer == null) {
        break missingId;
      }

      id = R.id.ivAudioPicker;
      // The ivAudioPicker, ivFilePicker, ivPhotoPicker, ivRecordPicker and ivVideoPicker icons are
      // presence checks only.
      ImageView ivAudioPicker = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPicker == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      AppCompatImageView cancelIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (cancelIcon == null) {
        break missingId;
      }

      id = R.id.ivFilePicker;
      ImageView ivFilePicker = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFilePicker == null) {
        break missingId;
      }

      id = R.id.ivPhotoPicker;
      ImageView ivPhotoPicker = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoPicker == null) {
        break missingId;
      }

      id = R.id.ivRecordPicker;
      ImageView ivRecordPicker = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRecordPicker == null) {
        break missingId;
      }

      id = R.id.ivVideoPicker;
      ImageView ivVideoPicker = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPicker == null) {
        break missingId;
      }

      id = R.id.loadingView;
      RelativeLayout loadingView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.photoPickerContainer;
      ConstraintLayout photoPickerContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (photoPickerContainer == null) {
        break missingId;
      }

      id = R.id.recordPickerContainer;
      ConstraintLayout recordPickerContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (recordPickerContainer == null) {
        break missingId;
      }

      id = R.id.topBarContainer;
      ConstraintLayout topBarContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBarContainer == null) {
        break missingId;
      }

      id = R.id.tvAudioPicker;
      // The tv* labels, tvName included, only have to exist.
      TextView tvAudioPicker = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAudioPicker == null) {
        break missingId;
      }

      id = R.id.tvFilePicker;
      TextView tvFilePicker = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFilePicker == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhotoPicker;
      TextView tvPhotoPicker = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoPicker == null) {
        break missingId;
      }

      id = R.id.tvRecordPicker;
      TextView tvRecordPicker = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecordPicker == null) {
        break missingId;
      }

      id = R.id.tvVideoPicker;
      TextView tvVideoPicker = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVideoPicker == null) {
        break missingId;
      }

      id = R.id.videoPickerContainer;
      ConstraintLayout videoPickerContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoPickerContainer == null) {
        break missingId;
      }

      // The root is cast after all twenty lookups, so a wrong root type surfaces as
      // ClassCastException only when every child was found.
      return new FragmentAttachFileBinding((ConstraintLayout) rootView, filePickerContainer,
          cancelIcon, loadingView, photoPickerContainer, recordPickerContainer, videoPickerContainer);
    }
    // If ivCancel were absent, id would still hold R.id.ivCancel when the block exits. The message
    // would end with that resource name, and ids after it would not be checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
