/*
 * Wraps the inflated activity_widget2_config layout and exposes seven of its views as final
 * fields. The static inflate builds the view tree with no parent and hands it to bind. bind looks
 * up every required id in a fixed order inside a labeled block. The first lookup that returns null
 * breaks out, and the id variable, still holding that id, names the view in the thrown exception.
 * bind calls the constructor only when all lookups succeed, so a returned instance has every field
 * set, and getRoot returns the root layout.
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

/**
 * Every field is final and assigned once in the constructor, so a holder points at the same view
 * objects for its whole life.
 */
public final class ActivityWidget2ConfigBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout, so it is always that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from the id btnWidgetPremium.
   */
  @NonNull
  public final MaterialButton premiumButton;

  /**
   * Bound from the id btnWidgetTheme.
   */
  @NonNull
  public final MaterialButton themeButton;

  /**
   * Bound from clWidget2SubContainer, not from clWidget2Container. bind only checks that the outer
   * container is present.
   */
  @NonNull
  public final ConstraintLayout subContainer;

  /**
   * Bound from the id premiumContainer, the one field here whose name matches its id.
   */
  @NonNull
  public final ConstraintLayout premiumContainer;

  @NonNull
  public final RelativeLayout widgetTopBarContainer;

  /**
   * Bound from the id rvWidgetTheme.
   */
  @NonNull
  public final RecyclerView themeRecyclerView;

  @NonNull
  public final ToDoListToolbarView topToolbar;

  /**
   * Stores the views bind located exactly as given, with no null or type checks of its own. Anyone
   * calling it directly must supply non-null views, as the annotations require.
   */
  public ActivityWidget2ConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton premiumButton, @NonNull MaterialButton themeButton,
      @NonNull ConstraintLayout subContainer, @NonNull ConstraintLayout premiumContainer,
      @NonNull RelativeLayout widgetTopBarContainer, @NonNull RecyclerView themeRecyclerView,
      @NonNull ToDoListToolbarView topToolbar) {
    this.rootView = rootView;
    this.premiumButton = premiumButton;
    this.themeButton = themeButton;
    this.subContainer = subContainer;
    this.premiumContainer = premiumContainer;
    this.widgetTopBarContainer = widgetTopBarContainer;
    this.themeRecyclerView = themeRecyclerView;
    this.topToolbar = topToolbar;
  }

  /**
   * Returns the same root view that bind received, typed as ConstraintLayout for the ViewBinding
   * contract.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidget2ConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToRoot false leaves the tree detached, and the root's
    // layout_ attributes are not resolved against any parent. The caller must attach getRoot()
    // itself, for example through setContentView.
    return bind(inflater.inflate(R.layout.activity_widget2_config, null, false));
  }

  /**
   * Throws instead of returning a partly filled holder if any listed id is missing under rootView.
   * Every lookup below is required, including views that never reach a field, so removing any of
   * them from the layout makes bind throw even though no field refers to it.
   */
  @NonNull
  public static ActivityWidget2ConfigBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed and can be turned into a resource name.
    int id;
    // Each failed lookup runs break missingId, which skips the return and falls through to the
    // exception code after the block. On success the block is left only through the return.
    missingId: {
      // Lookups run in this fixed order and the first missing id wins. If both btnWidgetPremium
      // and btnWidgetTheme were absent, id would still be btnWidgetPremium at the break, and only
      // that name appears in the message.
      id = R.id.btnWidgetPremium;
      // findChildViewById is generic, so the declared local type is the expected view class. If a
      // view has this id but another class, the assignment throws ClassCastException instead of
      // returning null.
      MaterialButton premiumButton = ViewBindings.findChildViewById(rootView, id);
      if (premiumButton == null) {
        break missingId;
      }

      id = R.id.btnWidgetTheme;
      MaterialButton themeButton = ViewBindings.findChildViewById(rootView, id);
      if (themeButton == null) {
        break missingId;
      }

      // Like the item, weekday and top-bar views that follow, these four task images only need to
      // exist; none of them is passed to the constructor.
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

      id = R.id.cbItem4Task;
      ImageView cbItem4Task = ViewBindings.findChildViewById(rootView, id);
      if (cbItem4Task == null) {
        break missingId;
      }

      // Checked here but not stored. The subContainer field takes the inner clWidget2SubContainer
      // found next.
      id = R.id.clWidget2Container;
      ConstraintLayout clWidget2Container = ViewBindings.findChildViewById(rootView, id);
      if (clWidget2Container == null) {
        break missingId;
      }

      id = R.id.clWidget2SubContainer;
      ConstraintLayout clWidget2SubContainer = ViewBindings.findChildViewById(rootView, id);
      if (clWidget2SubContainer == null) {
        break missingId;
      }

      id = R.id.fridayContainer;
      LinearLayout fridayContainer = ViewBindings.findChildViewById(rootView, id);
      if (fridayContainer == null) {
        break missingId;
      }

      id = R.id.fridayDot;
      ImageView fridayDot = ViewBindings.findChildViewById(rootView, id);
      if (fridayDot == null) {
        break missingId;
      }

      id = R.id.fridayNumber;
      TextView fridayNumber = ViewBindings.findChildViewById(rootView, id);
      if (fridayNumber == null) {
        break missingId;
      }

      id = R.id.fridayTitle;
      TextView fridayTitle = ViewBindings.findChildViewById(rootView, id);
      if (fridayTitle == null) {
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

      id = R.id.mondayContainer;
      LinearLayout mondayContainer = ViewBindings.findChildViewById(rootView, id);
      if (mondayContainer == null) {
        break missingId;
      }

      id = R.id.mondayDot;
      ImageView mondayDot = ViewBindings.findChildViewById(rootView, id);
      if (mondayDot == null) {
        break missingId;
      }

      id = R.id.mondayNumber;
      TextView mondayNumber = ViewBindings.findChildViewById(rootView, id);
      if (mondayNumber == null) {
        break missingId;
      }

      id = R.id.mondayTitle;
      TextView mondayTitle = ViewBindings.findChildViewById(rootView, id);
      if (mondayTitle == null) {
        break missingId;
      }

      id = R.id.premiumContainer;
      ConstraintLayout premiumContainer = ViewBindings.findChildViewById(rootView, id);
      if (premiumContainer == null) {
        break missingId;
      }

      id = R.id.rlWidgetTopBarContainer;
      RelativeLayout rlWidgetTopBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlWidgetTopBarContainer == null) {
        break missingId;
      }

      id = R.id.rvWidgetTheme;
      RecyclerView rvWidgetTheme = ViewBindings.findChildViewById(rootView, id);
      if (rvWidgetTheme == null) {
        break missingId;
      }

      id = R.id.saturdayContainer;
      LinearLayout saturdayContainer = ViewBindings.findChildViewById(rootView, id);
      if (saturdayContainer == null) {
        break missingId;
      }

      id = R.id.saturdayDot;
      ImageView saturdayDot = ViewBindings.findChildViewById(rootView, id);
      if (saturdayDot == null) {
        break missingId;
      }

      id = R.id.saturdayNumber;
      TextView saturdayNumber = ViewBindings.findChildViewById(rootView, id);
      if (saturdayNumber == null) {
        break missingId;
      }

      id = R.id.saturdayTitle;
      TextView saturdayTitle = ViewBindings.findChildViewById(rootView, id);
      if (saturdayTitle == null) {
        break missingId;
      }

      id = R.id.sundayContainer;
      LinearLayout sundayContainer = ViewBindings.findChildViewById(rootView, id);
      if (sundayContainer == null) {
        break missingId;
      }

      id = R.id.sundayDot;
      ImageView sundayDot = ViewBindings.findChildViewById(rootView, id);
      if (sundayDot == null) {
        break missingId;
      }

      id = R.id.sundayNumber;
      TextView sundayNumber = ViewBindings.findChildViewById(rootView, id);
      if (sundayNumber == null) {
        break missingId;
      }

      id = R.id.sundayTitle;
      TextView sundayTitle = ViewBindings.findChildViewById(rootView, id);
      if (sundayTitle == null) {
        break missingId;
      }

      id = R.id.thursdayContainer;
      LinearLayout thursdayContainer = ViewBindings.findChildViewById(rootView, id);
      if (thursdayContainer == null) {
        break missingId;
      }

      id = R.id.thursdayDot;
      ImageView thursdayDot = ViewBindings.findChildViewById(rootView, id);
      if (thursdayDot == null) {
        break missingId;
      }

      id = R.id.thursdayNumber;
      TextView thursdayNumber = ViewBindings.findChildViewById(rootView, id);
      if (thursdayNumber == null) {
        break missingId;
      }

      id = R.id.thursdayTitle;
      TextView thursdayTitle = ViewBindings.findChildViewById(rootView, id);
      if (thursdayTitle == null) {
        break missingId;
      }

      // The id topBarContainer is bound to the topToolbar field. The RelativeLayout with id
      // rlWidgetTopBarContainer goes to the field named widgetTopBarContainer.
      id = R.id.topBarContainer;
      ToDoListToolbarView widgetTopBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopBarContainer == null) {
        break missingId;
      }

      id = R.id.tuesdayContainer;
      LinearLayout tuesdayContainer = ViewBindings.findChildViewById(rootView, id);
      if (tuesdayContainer == null) {
        break missingId;
      }

      id = R.id.tuesdayDot;
      ImageView tuesdayDot = ViewBindings.findChildViewById(rootView, id);
      if (tuesdayDot == null) {
        break missingId;
      }

      id = R.id.tuesdayNumber;
      TextView tuesdayNumber = ViewBindings.findChildViewById(rootView, id);
      if (tuesdayNumber == null) {
        break missingId;
      }

      id = R.id.tuesdayTitle;
      TextView tuesdayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tuesdayTitle == null) {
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

      id = R.id.tvWidgetOpacity;
      TextView tvWidgetOpacity = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetOpacity == null) {
        break missingId;
      }

      id = R.id.tvWidgetPremium;
      TextView tvWidgetPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetPremium == null) {
        break missingId;
      }

      id = R.id.tvWidgetTheme;
      TextView tvWidgetTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetTheme == null) {
        break missingId;
      }

      id = R.id.wednesdayContainer;
      LinearLayout wednesdayContainer = ViewBindings.findChildViewById(rootView, id);
      if (wednesdayContainer == null) {
        break missingId;
      }

      id = R.id.wednesdayDot;
      ImageView wednesdayDot = ViewBindings.findChildViewById(rootView, id);
      if (wednesdayDot == null) {
        break missingId;
      }

      id = R.id.wednesdayNumber;
      TextView wednesdayNumber = ViewBindings.findChildViewById(rootView, id);
      if (wednesdayNumber == null) {
        break missingId;
      }

      id = R.id.wednesdayTitle;
      TextView wednesdayTitle = ViewBindings.findChildViewById(rootView, id);
      if (wednesdayTitle == null) {
        break missingId;
      }

      id = R.id.widget2WeeklyCalendarContainer;
      LinearLayout widget2WeeklyCalendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (widget2WeeklyCalendarContainer == null) {
        break missingId;
      }

      // The last required lookup. Reaching the return below means every id above was found.
      id = R.id.widgetOpacitySlider;
      Slider widgetOpacitySlider = ViewBindings.findChildViewById(rootView, id);
      if (widgetOpacitySlider == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list: the two MaterialButtons and
      // two of the ConstraintLayouts share types, so a swap would still compile. The cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityWidget2ConfigBinding((ConstraintLayout) rootView, premiumButton,
          themeButton, clWidget2SubContainer, premiumContainer, rlWidgetTopBarContainer,
          rvWidgetTheme, widgetTopBarContainer);
    }
    // Reached only after a break. getResourceName turns the numeric id into the package:type/entry
    // form, ending for example in id/btnWidgetTheme, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this exception, so inflate throws it too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
