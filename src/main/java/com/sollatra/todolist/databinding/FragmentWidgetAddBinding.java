/*
 * Binds the fragment_widget_add layout, which holds three repeated task rows, widget header views,
 * a toolbar and an add button. Only the add button, the toolbar and the root are kept as fields.
 * bind still requires twenty-nine ids, checked one after another, and every one must be present
 * for a binding to be returned. A missing id stops the walk at once and turns into an exception
 * naming that id. The root view must also be a ConstraintLayout.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sollatra.todolist.R;
import com.sollatra.todolist.ui.components.ToDoListToolbarView;
import com.google.android.material.card.MaterialCardView;

/** @noinspection ALL*/
public final class FragmentWidgetAddBinding implements ViewBinding {
  /**
   * Root of the layout, obtained by casting the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under id btnAddWidget1; the field name and the id differ.
   */
  @NonNull
  public final AppCompatButton addWidgetButton;

  @NonNull
  public final ToDoListToolbarView topBar;

  /**
   * Keeps the references as passed; only bind guarantees they were found.
   */
  public FragmentWidgetAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton addWidgetButton, @NonNull ToDoListToolbarView topBar) {
    this.rootView = rootView;
    this.addWidgetButton = addWidgetButton;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWidgetAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the root is returned detached for the caller to
    // attach.
    return bind(inflater.inflate(R.layout.fragment_widget_add, null, false));
  }

  @NonNull
  public static FragmentWidgetAddBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; id holds the one reported if it is missing.
    int id;
    missingId: {
      // The ids are checked in alphabetical order of their names, so when several are missing, the
      // one reported is the earliest in that order, not the first in the layout.
      id = R.id.btnAddWidget1;
      AppCompatButton btnAddWidget1 = ViewBindings.findChildViewById(rootView, id);
      if (btnAddWidget1 == null) {
        break missingId;
      }

      // Each of the three task rows needs a checkbox image here, a row container below and date,
      // name and time texts further down. All fifteen of these views are required, so a layout
      // with fewer rows fails in bind.
      id = R.id.cbItem1Task;
      ImageView cbItem1Task = ViewBindings.findChildViewById(rootView, id);
      if (cbItem1Task == null) {
        break missingId;
      }

      id = R.id.cbItem2Task;
      ImageView cbItem2Task = ViewBindings.findChildViewById(rootView, id);
      if (cbItem2Task == null) {
        break missingId;
      }

      id = R.id.cbItem3Task;
      ImageView cbItem3Task = ViewBindings.findChildViewById(rootView, id);
      if (cbItem3Task == null) {
        break missingId;
      }

      // The left and right containers and the card are checked only for presence; no reference to
      // them survives bind.
      id = R.id.clWidget1LeftContainer;
      ConstraintLayout clWidget1LeftContainer = ViewBindings.findChildViewById(rootView, id);
      if (clWidget1LeftContainer == null) {
        break missingId;
      }

      id = R.id.clWidget1RightContainer;
      ConstraintLayout clWidget1RightContainer = ViewBindings.findChildViewById(rootView, id);
      if (clWidget1RightContainer == null) {
        break missingId;
      }

      id = R.id.cvWidgetContainer1;
      MaterialCardView cvWidgetContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (cvWidgetContainer1 == null) {
        break missingId;
      }

      id = R.id.item1Widget1Container;
      ConstraintLayout item1Widget1Container = ViewBindings.findChildViewById(rootView, id);
      if (item1Widget1Container == null) {
        break missingId;
      }

      id = R.id.item2Widget1Container;
      ConstraintLayout item2Widget1Container = ViewBindings.findChildViewById(rootView, id);
      if (item2Widget1Container == null) {
        break missingId;
      }

      id = R.id.item3Widget1Container;
      ConstraintLayout item3Widget1Container = ViewBindings.findChildViewById(rootView, id);
      if (item3Widget1Container == null) {
        break missingId;
      }

      id = R.id.ivWidgetTopPlus;
      ImageView ivWidgetTopPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivWidgetTopPlus == null) {
        break missingId;
      }

      id = R.id.ivWidgetTopSettingss;
      ImageView ivWidgetTopSettingss = ViewBindings.findChildViewById(rootView, id);
      if (ivWidgetTopSettingss == null) {
        break missingId;
      }

      id = R.id.lyWidget1TopContainer;
      LinearLayout lyWidget1TopContainer = ViewBindings.findChildViewById(rootView, id);
      if (lyWidget1TopContainer == null) {
        break missingId;
      }

      id = R.id.rlWidgetTopBarContainer;
      RelativeLayout rlWidgetTopBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlWidgetTopBarContainer == null) {
        break missingId;
      }

      id = R.id.topBarContainer;
      ToDoListToolbarView topBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (topBarContainer == null) {
        break missingId;
      }

      id = R.id.tvItem1TaskDate;
      TextView tvItem1TaskDate = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1TaskDate == null) {
        break missingId;
      }

      id = R.id.tvItem1TaskName;
      TextView tvItem1TaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1TaskName == null) {
        break missingId;
      }

      id = R.id.tvItem1TaskTime;
      TextView tvItem1TaskTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1TaskTime == null) {
        break missingId;
      }

      id = R.id.tvItem2TaskDate;
      TextView tvItem2TaskDate = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2TaskDate == null) {
        break missingId;
      }

      id = R.id.tvItem2TaskName;
      TextView tvItem2TaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2TaskName == null) {
        break missingId;
      }

      id = R.id.tvItem2TaskTime;
      TextView tvItem2TaskTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2TaskTime == null) {
        break missingId;
      }

      id = R.id.tvItem3TaskDate;
      TextView tvItem3TaskDate = ViewBindings.findChildViewById(rootView, id);
      if (tvItem3TaskDate == null) {
        break missingId;
      }

      id = R.id.tvItem3TaskName;
      TextView tvItem3TaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvItem3TaskName == null) {
        break missingId;
      }

      id = R.id.tvItem3TaskTime;
      TextView tvItem3TaskTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItem3TaskTime == null) {
        break missingId;
      }

      // The size, type, alert and info texts are the last required views; a layout lacking any of
      // them gets through every row check first.
      id = R.id.tvWidget1Size;
      TextView tvWidget1Size = ViewBindings.findChildViewById(rootView, id);
      if (tvWidget1Size == null) {
        break missingId;
      }

      id = R.id.tvWidget1SizeInfo;
      TextView tvWidget1SizeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWidget1SizeInfo == null) {
        break missingId;
      }

      id = R.id.tvWidget1Type;
      TextView tvWidget1Type = ViewBindings.findChildViewById(rootView, id);
      if (tvWidget1Type == null) {
        break missingId;
      }

      id = R.id.tvWidgetAlert;
      TextView tvWidgetAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetAlert == null) {
        break missingId;
      }

      id = R.id.tvWidgetInfo;
      TextView tvWidgetInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetInfo == null) {
        break missingId;
      }

      // Of the twenty-nine views found, only btnAddWidget1 and topBarContainer reach the binding;
      // the rest are dropped once they have been checked.
      return new FragmentWidgetAddBinding((ConstraintLayout) rootView, btnAddWidget1, topBarContainer);
    }
    // Example: a layout lacking tvWidgetAlert passes the first twenty-seven checks and breaks at
    // the twenty-eighth, so the message names tvWidgetAlert.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
