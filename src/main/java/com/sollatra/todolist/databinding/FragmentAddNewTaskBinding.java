/*
 * Gives typed access to the views of the fragment_add_new_task layout. inflate inflates the layout
 * with no parent and passes the root to bind. bind looks up each required child by id in a fixed
 * order, stops at the first absent one and throws a NullPointerException naming it; otherwise it
 * passes the found views to the constructor. Many looked-up views only have to exist and are
 * dropped after their check. The kept ones, three of which appear under two field names each,
 * become final fields.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sollatra.todolist.R;
import com.sollatra.todolist.ui.components.ToDoListToolbarView;
import com.google.android.material.card.MaterialCardView;

public final class FragmentAddNewTaskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton createTaskButton;

  /**
   * noteTitleEdit and etNoteTitle are set from the same parameter, as are taskNameEdit and
   * etTaskName, so each pair always names one EditText.
   */
  @NonNull
  public final EditText noteTitleEdit;

  @NonNull
  public final EditText etNoteTitle;

  @NonNull
  public final EditText taskNameEdit;

  @NonNull
  public final EditText etTaskName;

  /**
   * Holds the view bound from R.id.iv3Dot.
   */
  @NonNull
  public final ImageView moreOptionsIcon;

  /**
   * Bound from R.id.newTaskAttachmentRecordRecycler; bind also requires
   * newTaskAttachmentRecordRecyclerContainer but keeps no field for it.
   */
  @NonNull
  public final RecyclerView attachmentRecordRecycler;

  /**
   * The eight cards come from the matching set_*_container ids, for example addAttachmentContainer
   * from set_add_attachment_container. set_add_notes_container is checked by bind but has no
   * field.
   */
  @NonNull
  public final MaterialCardView addAttachmentContainer;

  @NonNull
  public final MaterialCardView addSubtaskContainer;

  @NonNull
  public final MaterialCardView addTemplateContainer;

  @NonNull
  public final MaterialCardView categoryContainer;

  @NonNull
  public final MaterialCardView dateContainer;

  @NonNull
  public final MaterialCardView reminderContainer;

  @NonNull
  public final MaterialCardView repeatContainer;

  @NonNull
  public final MaterialCardView timeContainer;

  @NonNull
  public final RecyclerView subtaskRecycler;

  @NonNull
  public final ScrollView scrollRoot;

  /**
   * svRoot is the same ScrollView as scrollRoot; both come from R.id.svRoot.
   */
  @NonNull
  public final ScrollView svRoot;

  @NonNull
  public final ToDoListToolbarView topBar;

  /**
   * These TextViews come from tv_category_title, tv_date, tv_note_title, tv_reminder, tv_repeat
   * and tv_time. noteTitle is a TextView separate from the note-title EditText fields.
   */
  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView noteTitle;

  @NonNull
  public final TextView reminderText;

  @NonNull
  public final TextView repeatText;

  @NonNull
  public final TextView timeText;

  /**
   * Parameters are positional, and some runs share one type. Eight MaterialCardView parameters sit
   * next to each other, as do the six TextView ones at the end, so swapping two of them still
   * compiles but binds the wrong views.
   */
  public FragmentAddNewTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton createTaskButton, @NonNull EditText noteTitleEdit,
      @NonNull EditText taskNameEdit, @NonNull ImageView moreOptionsIcon,
      @NonNull RecyclerView attachmentRecordRecycler,
      @NonNull MaterialCardView addAttachmentContainer,
      @NonNull MaterialCardView addSubtaskContainer,
      @NonNull MaterialCardView addTemplateContainer, @NonNull MaterialCardView categoryContainer,
      @NonNull MaterialCardView dateContainer, @NonNull MaterialCardView reminderContainer,
      @NonNull MaterialCardView repeatContainer, @NonNull MaterialCardView timeContainer,
      @NonNull RecyclerView subtaskRecycler, @NonNull ScrollView scrollRoot,
      @NonNull ToDoListToolbarView topBar, @NonNull TextView categoryTitle,
      @NonNull TextView dateText, @NonNull TextView noteTitle, @NonNull TextView reminderText,
      @NonNull TextView repeatText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.createTaskButton = createTaskButton;
    this.noteTitleEdit = noteTitleEdit;
    this.etNoteTitle = noteTitleEdit;
    this.taskNameEdit = taskNameEdit;
    this.etTaskName = taskNameEdit;
    this.moreOptionsIcon = moreOptionsIcon;
    this.attachmentRecordRecycler = attachmentRecordRecycler;
    this.addAttachmentContainer = addAttachmentContainer;
    this.addSubtaskContainer = addSubtaskContainer;
    this.addTemplateContainer = addTemplateContainer;
    this.categoryContainer = categoryContainer;
    this.dateContainer = dateContainer;
    this.reminderContainer = reminderContainer;
    this.repeatContainer = repeatContainer;
    this.timeContainer = timeContainer;
    this.subtaskRecycler = subtaskRecycler;
    this.scrollRoot = scrollRoot;
    this.svRoot = scrollRoot;
    this.topBar = topBar;
    this.categoryTitle = categoryTitle;
    this.dateText = dateText;
    this.noteTitle = noteTitle;
    this.reminderText = reminderText;
    this.repeatText = repeatText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddNewTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the returned root has no layout parameters from a
    // container, and the caller must add it to one.
    View root = inflater.inflate(R.layout.fragment_add_new_task, null, false);
    return bind(root);
  }

  @NonNull
  public static FragmentAddNewTaskBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btn_create_task;
      // findChildViewById searches the children of rootView, not rootView itself, and returns the
      // first match in child order. A null result ends the labeled block with id naming this
      // lookup.
      AppCompatButton btnCreateTask = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCreateTask == null) {
        break missingId;
      }

      id = R.id.enter_task_name_container;
      // Like every lookup whose result never reaches the constructor, this one only enforces that
      // the view exists in the layout.
      ConstraintLayout enterTaskNameContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (enterTaskNameContainer == null) {
        break missingId;
      }

      id = R.id.et_note_title;
      // et_note_title feeds both noteTitleEdit and etNoteTitle.
      EditText etNoteTitle = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etNoteTitle == null) {
        break missingId;
      }

      id = R.id.et_task_name;
      EditText etTaskName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etTaskName == null) {
        break missingId;
      }

      id = R.id.iv3Dot;
      // iv3Dot is passed on as moreOptionsIcon.
      ImageView iv3Dot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv3Dot == null) {
        break missingId;
      }

      id = R.id.iv_attachment;
      // The nine icon lookups from iv_attachment through iv_time are presence checks only; none of
      // them reaches the constructor.
      ImageView ivAttachment = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAttachment == null) {
        break missingId;
      }

      id = R.id.iv_category_choose;
      ImageView ivCategoryChoose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryChoose == null) {
        break missingId;
      }

      id = R.id.iv_date;
      ImageView ivDate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.iv_note;
      ImageView ivNote = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNote == null) {
        break missingId;
      }

      id = R.id.iv_reminder;
      ImageView ivReminder = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReminder == null) {
        break missingId;
      }

      id = R.id.iv_repeat;
      ImageView ivRepeat = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRepeat == null) {
        break missingId;
      }

      id = R.id.iv_subtask;
      ImageView ivSubtask = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSubtask == null) {
        break missingId;
      }

      id = R.id.iv_template;
      ImageView ivTemplate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTemplate == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.newTaskAttachmentRecordRecycler;
      // This RecyclerView becomes attachmentRecordRecycler.
      RecyclerView newTaskAttachmentRecordRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (newTaskAttachmentRecordRecycler == null) {
        break missingId;
      }

      id = R.id.newTaskAttachmentRecordRecyclerContainer;
      ConstraintLayout newTaskAttachmentRecordRecyclerContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (newTaskAttachmentRecordRecyclerContainer == null) {
        break missingId;
      }

      id = R.id.set_add_attachment_container;
      MaterialCardView setAddAttachmentContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (setAddAttachmentContainer == null) {
        break missingId;
      }

      id = R.id.set_add_new_subtask_recycler_container;
      // set_add_new_subtask_recycler_container and set_add_notes_container are required but
      // dropped after their checks.
      ConstraintLayout setAddNewSubtaskRecyclerContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (setAddNewSubtaskRecyclerContainer == null) {
        break missingId;
      }

      id = R.id.set_add_notes_container;
      MaterialCardView setAddNotesContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (setAddNotesContainer == null) {
        break missingId;
      }

      id = R.id.set_add_subtask_container;
      MaterialCardView setAddSubtaskContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (setAddSubtaskContainer == null) {
        break missingId;
      }

      id = R.id.set_add_template_container;
      MaterialCardView setAddTemplateContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (setAddTemplateContainer == null) {
        break missingId;
      }

      id = R.id.set_category_container;
      MaterialCardView setCategoryContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (setCategoryContainer == null) {
        break missingId;
      }

      id = R.id.set_date_container;
      MaterialCardView setDateContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (setDateContainer == null) {
        break missingId;
      }

      id = R.id.set_reminder_container;
      MaterialCardView setReminderContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (setReminderContainer == null) {
        break missingId;
      }

      id = R.id.set_repeat_container;
      MaterialCardView setRepeatContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (setRepeatContainer == null) {
        break missingId;
      }

      id = R.id.set_time_container;
      MaterialCardView setTimeContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (setTimeContainer == null) {
        break missingId;
      }

      id = R.id.subtask_recycler;
      // subtask_recycler is kept as subtaskRecycler.
      RecyclerView subtaskRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (subtaskRecycler == null) {
        break missingId;
      }

      id = R.id.svRoot;
      // This ScrollView is passed once and stored as both scrollRoot and svRoot.
      ScrollView svRoot = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (svRoot == null) {
        break missingId;
      }

      id = R.id.topBarContainer;
      ToDoListToolbarView topBarContainer = (ToDoListToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (topBarContainer == null) {
        break missingId;
      }

      id = R.id.tv_attachment_title;
      // Of the title TextViews, only tv_category_title and tv_note_title are kept. The attachment,
      // date, reminder, repeat, subtask, template and time titles are presence checks.
      TextView tvAttachmentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAttachmentTitle == null) {
        break missingId;
      }

      id = R.id.tv_category_title;
      TextView tvCategoryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_date;
      // tv_date, tv_reminder, tv_repeat and tv_time become dateText, reminderText, repeatText and
      // timeText.
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_title;
      TextView tvDateTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_note_title;
      TextView tvNoteTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoteTitle == null) {
        break missingId;
      }

      id = R.id.tv_reminder;
      TextView tvReminder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReminder == null) {
        break missingId;
      }

      id = R.id.tv_reminder_title;
      TextView tvReminderTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReminderTitle == null) {
        break missingId;
      }

      id = R.id.tv_repeat;
      TextView tvRepeat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat == null) {
        break missingId;
      }

      id = R.id.tv_repeat_title;
      TextView tvRepeatTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatTitle == null) {
        break missingId;
      }

      id = R.id.tv_subtask_title;
      TextView tvSubtaskTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtaskTitle == null) {
        break missingId;
      }

      id = R.id.tv_template_title;
      TextView tvTemplateTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      // This is the last check, so reaching the return below means every id above resolved.
      TextView tvTimeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeds. A missing child is therefore reported
      // by name even when the root has the wrong type, and a wrong root type with all children
      // present fails with ClassCastException.
      return new FragmentAddNewTaskBinding((ConstraintLayout) rootView, btnCreateTask,
          etNoteTitle, etTaskName, iv3Dot, newTaskAttachmentRecordRecycler,
          setAddAttachmentContainer, setAddSubtaskContainer, setAddTemplateContainer,
          setCategoryContainer, setDateContainer, setReminderContainer, setRepeatContainer,
          setTimeContainer, subtaskRecycler, svRoot, topBarContainer, tvCategoryTitle, tvDate,
          tvNoteTitle, tvReminder, tvRepeat, tvTime);
    }
    // id still holds the failed lookup. If set_time_container were the first absent view, the
    // message would name it even if later views such as subtask_recycler were also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
