/*
 * Gives typed access to the views of the task-adding dialog layout, each found once by id when the
 * binding is built. inflate builds the view tree without a parent and hands it to bind. bind looks
 * up each required id in turn, then either returns a binding holding the found views or throws
 * naming the first id it could not find. Callers reach the views through the public final fields
 * and show getRoot(), so a binding always points at the one tree it was built from.
 */
package com.sollatra.todolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollatra.todolist.R;
import com.google.android.material.chip.Chip;

public final class FragmentTaskAddDialogBinding implements ViewBinding {
  @NonNull
  public final ImageView addTaskButton;

  @NonNull
  public final AppCompatImageView attachmentIcon;

  @NonNull
  public final RecyclerView attachmentRecycler;

  @NonNull
  public final Chip categoryChip;

  @NonNull
  public final ConstraintLayout dateTimeContainer;

  @NonNull
  public final AppCompatTextView dateTimeText;

  /**
   * bind passes the root itself here, so rootLayout is the same object as rootView and getRoot().
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView subTaskIcon;

  @NonNull
  public final RecyclerView subTaskRecycler;

  @NonNull
  public final AppCompatImageView templateIcon;

  @NonNull
  public final AppCompatEditText titleEdit;

  /**
   * etTitle is set from the same constructor argument as titleEdit, so both fields name one
   * EditText; text set through either shows in the same view.
   */
  @NonNull
  public final AppCompatEditText etTitle;

  /**
   * Arguments are positional and several share a type: two RecyclerViews, three
   * AppCompatImageViews and three ConstraintLayouts. Swapping two of the same type still compiles
   * but binds the wrong views; bind passes them in exactly this order.
   */
  public FragmentTaskAddDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addTaskButton, @NonNull Chip categoryChip,
      @NonNull ConstraintLayout dateTimeContainer, @NonNull AppCompatEditText titleEdit,
      @NonNull AppCompatImageView attachmentIcon, @NonNull AppCompatImageView subTaskIcon,
      @NonNull AppCompatImageView templateIcon, @NonNull RecyclerView attachmentRecycler,
      @NonNull RecyclerView subTaskRecycler, @NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView dateTimeText) {
    this.rootView = rootView;
    this.addTaskButton = addTaskButton;
    this.categoryChip = categoryChip;
    this.dateTimeContainer = dateTimeContainer;
    this.titleEdit = titleEdit;
    this.etTitle = titleEdit;
    this.attachmentIcon = attachmentIcon;
    this.subTaskIcon = subTaskIcon;
    this.templateIcon = templateIcon;
    this.attachmentRecycler = attachmentRecycler;
    this.subTaskRecycler = subTaskRecycler;
    this.rootLayout = rootLayout;
    this.dateTimeText = dateTimeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskAddDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the inflated root itself, detached, and layout
    // parameters that depend on a parent are not resolved here.
    return bind(inflater.inflate(R.layout.fragment_task_add_dialog, null, false));
  }

  @NonNull
  public static FragmentTaskAddDialogBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup below must succeed. A null result breaks out of this labeled block, skipping the
    // return and reaching the throw with id still set to the failed lookup, so only the first
    // missing view in this order is reported.
    missingId: {
      id = R.id.bottomContainer;
      // findChildViewById searches the views under rootView and returns null when none carries the
      // id; this container is only checked for presence.
      LinearLayoutCompat bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btnTaskAdd;
      ImageView addTaskButton = ViewBindings.findChildViewById(rootView, id);
      if (addTaskButton == null) {
        break missingId;
      }

      id = R.id.chipCategory;
      Chip categoryChip = ViewBindings.findChildViewById(rootView, id);
      if (categoryChip == null) {
        break missingId;
      }

      id = R.id.dateTimeContainer;
      ConstraintLayout dateTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeContainer == null) {
        break missingId;
      }

      id = R.id.etTitle;
      AppCompatEditText titleEdit = ViewBindings.findChildViewById(rootView, id);
      if (titleEdit == null) {
        break missingId;
      }

      id = R.id.ivAttachment;
      AppCompatImageView attachmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (attachmentIcon == null) {
        break missingId;
      }

      id = R.id.ivDateTime;
      AppCompatImageView dateTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeIcon == null) {
        break missingId;
      }

      id = R.id.ivSubTask;
      AppCompatImageView subTaskIcon = ViewBindings.findChildViewById(rootView, id);
      if (subTaskIcon == null) {
        break missingId;
      }

      id = R.id.ivTemplate;
      AppCompatImageView templateIcon = ViewBindings.findChildViewById(rootView, id);
      if (templateIcon == null) {
        break missingId;
      }

      id = R.id.newTaskAttachmentRecordRecycler;
      RecyclerView attachmentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (attachmentRecycler == null) {
        break missingId;
      }

      id = R.id.newTaskAttachmentRecordRecyclerContainer;
      ConstraintLayout newTaskAttachmentRecordRecyclerContainer = ViewBindings.findChildViewById(rootView, id);
      if (newTaskAttachmentRecordRecyclerContainer == null) {
        break missingId;
      }

      id = R.id.rootSubTaskContainer;
      ConstraintLayout rootSubTaskContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootSubTaskContainer == null) {
        break missingId;
      }

      id = R.id.subtaskRecycler;
      RecyclerView subTaskRecycler = ViewBindings.findChildViewById(rootView, id);
      if (subTaskRecycler == null) {
        break missingId;
      }

      // The cast runs before tvDateTime is looked up, so a root that is not a ConstraintLayout
      // throws ClassCastException here, before a missing tvDateTime could be reported.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvDateTime;
      AppCompatTextView dateTimeText = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeText == null) {
        break missingId;
      }

      return new FragmentTaskAddDialogBinding((ConstraintLayout) rootView, addTaskButton,
          categoryChip, dateTimeContainer, titleEdit, attachmentIcon, subTaskIcon, templateIcon,
          attachmentRecycler, subTaskRecycler, rootLayout, dateTimeText);
    }
    // Reached only through a break. getResourceName turns the id into its full name in
    // package:type/entry form, so a missing btnTaskAdd gives a message ending in id/btnTaskAdd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
