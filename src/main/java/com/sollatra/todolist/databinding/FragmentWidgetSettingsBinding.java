/*
 * Binds the fragment_widget_settings layout, which holds a preview with four task rows, a theme
 * button and list, an opacity label and slider, and a toolbar. bind walks thirty-two required ids
 * in a fixed order and keeps seven of the views plus the root. The remaining views are checked
 * only for presence. inflate creates the tree detached and relies on bind for every lookup. The
 * first missing id ends the walk with an exception naming it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sollatra.todolist.R;
import com.sollatra.todolist.ui.components.ToDoListToolbarView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;

/** @noinspection ALL*/
public final class FragmentWidgetSettingsBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to ConstraintLayout once all lookups succeed.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under id btnWidgetTheme.
   */
  @NonNull
  public final MaterialButton themeButton;

  /**
   * Found under id clWidget1SubContainer; the separate clWidget1Container is checked but not kept.
   */
  @NonNull
  public final ConstraintLayout widget1SubContainer;

  /**
   * Found under id rlWidgetTopBarContainer, a RelativeLayout distinct from the toolbar held in
   * topBar.
   */
  @NonNull
  public final RelativeLayout topBarLayout;

  /**
   * Found under id rvWidgetTheme; the binding sets no adapter or layout manager on it, so the
   * caller must.
   */
  @NonNull
  public final RecyclerView themeList;

  @NonNull
  public final ToDoListToolbarView topBar;

  /**
   * Found under id tvWidgetOpacity.
   */
  @NonNull
  public final TextView opacityText;

  /**
   * Found under id widgetOpacitySlider; the binding sets no range, value or listener, so these
   * come from the layout or the caller.
   */
  @NonNull
  public final Slider opacitySlider;

  /**
   * rootView and widget1SubContainer are both ConstraintLayout, so swapping those arguments
   * compiles silently and binds the wrong view to each field.
   */
  public FragmentWidgetSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton themeButton, @NonNull ConstraintLayout widget1SubContainer,
      @NonNull RelativeLayout topBarLayout, @NonNull RecyclerView themeList,
      @NonNull ToDoListToolbarView topBar, @NonNull TextView opacityText,
      @NonNull Slider opacitySlider) {
    this.rootView = rootView;
    this.themeButton = themeButton;
    this.widget1SubContainer = widget1SubContainer;
    this.topBarLayout = topBarLayout;
    this.themeList = themeList;
    this.topBar = topBar;
    this.opacityText = opacityText;
    this.opacitySlider = opacitySlider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWidgetSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a detached root to bind; the caller must attach getRoot() itself.
    return bind(inflater.inflate(R.layout.fragment_widget_settings, null, false));
  }

  @NonNull
  public static FragmentWidgetSettingsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; id holds the one reported if it is missing.
    int id;
    missingId: {
      // The ids are checked in alphabetical order of their names, which decides which one is
      // reported when several are missing.
      id = R.id.btnWidgetTheme;
      MaterialButton btnWidgetTheme = ViewBindings.findChildViewById(rootView, id);
      if (btnWidgetTheme == null) {
        break missingId;
      }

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

      // This layout has a fourth task row, and its checkbox, container and three texts are all
      // required alongside the first three rows.
      id = R.id.cbItem4Task;
      ImageView cbItem4Task = ViewBindings.findChildViewById(rootView, id);
      if (cbItem4Task == null) {
        break missingId;
      }

      // The outer container is required even though only the sub-container is stored in the
      // binding.
      id = R.id.clWidget1Container;
      ConstraintLayout clWidget1Container = ViewBindings.findChildViewById(rootView, id);
      if (clWidget1Container == null) {
        break missingId;
      }

      id = R.id.clWidget1SubContainer;
      ConstraintLayout clWidget1SubContainer = ViewBindings.findChildViewById(rootView, id);
      if (clWidget1SubContainer == null) {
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

      id = R.id.item4Widget1Container;
      ConstraintLayout item4Widget1Container = ViewBindings.findChildViewById(rootView, id);
      if (item4Widget1Container == null) {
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

      // The theme list is looked up as RecyclerView; a view with this id of another type throws
      // ClassCastException here rather than being reported as missing.
      id = R.id.rvWidgetTheme;
      RecyclerView rvWidgetTheme = ViewBindings.findChildViewById(rootView, id);
      if (rvWidgetTheme == null) {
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

      id = R.id.tvItem4TaskDate;
      TextView tvItem4TaskDate = ViewBindings.findChildViewById(rootView, id);
      if (tvItem4TaskDate == null) {
        break missingId;
      }

      id = R.id.tvItem4TaskName;
      TextView tvItem4TaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvItem4TaskName == null) {
        break missingId;
      }

      id = R.id.tvItem4TaskTime;
      TextView tvItem4TaskTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItem4TaskTime == null) {
        break missingId;
      }

      // tvWidgetOpacity is kept as opacityText, while tvWidgetTheme, checked next, is dropped
      // after the check.
      id = R.id.tvWidgetOpacity;
      TextView tvWidgetOpacity = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetOpacity == null) {
        break missingId;
      }

      id = R.id.tvWidgetTheme;
      TextView tvWidgetTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetTheme == null) {
        break missingId;
      }

      // Checked last, so a missing slider is reported only after the thirty-one earlier views are
      // all found.
      id = R.id.widgetOpacitySlider;
      Slider widgetOpacitySlider = ViewBindings.findChildViewById(rootView, id);
      if (widgetOpacitySlider == null) {
        break missingId;
      }

      // The arguments map btnWidgetTheme, clWidget1SubContainer, rlWidgetTopBarContainer,
      // rvWidgetTheme, topBarContainer, tvWidgetOpacity and widgetOpacitySlider onto the fields in
      // constructor order.
      return new FragmentWidgetSettingsBinding((ConstraintLayout) rootView, btnWidgetTheme,
          clWidget1SubContainer, rlWidgetTopBarContainer, rvWidgetTheme, topBarContainer,
          tvWidgetOpacity, widgetOpacitySlider);
    }
    // Example: if rvWidgetTheme is missing, id still holds R.id.rvWidgetTheme after fifteen
    // successful checks, and getResourceName gives its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
