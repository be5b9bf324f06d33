/*
 * Wraps an inflated fragment_my_statistics tree. It exposes the bar and pie charts and their
 * navigation controls, the pie-chart spinner and list, the next-seven-days list, task counters,
 * user details and two promotional containers. inflate inflates the layout without a parent and
 * passes it to bind. bind checks each required ID in a fixed order and returns a binding only when
 * all are found; otherwise it throws and names the first one missing. Many looked-up views,
 * including three guidelines and the sign-in and sign-out controls, must exist but are not stored.
 */
package com.sollatra.todolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollatra.todolist.R;
import com.sollatra.todolist.ui.components.ToDoListMainPageToolbarView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.card.MaterialCardView;

public final class FragmentMyStatisticsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * BarChart and PieChart come from the com.github.mikephil.charting library; the binding only
   * holds references to them.
   */
  public final BarChart firstBarChart;

  public final ImageView firstBarChartNextButton;

  public final ImageView firstBarChartPreviousButton;

  public final PieChart firstPieChart;

  public final RecyclerView firstPieChartRecycler;

  public final Spinner firstPieChartSpinner;

  public final RecyclerView next7DaysRecycler;

  public final FrameLayout smallAdContainer;

  public final TextView tvCompletedTaskNumber;

  public final TextView tvFirstBarChartWeekInfo;

  public final TextView tvPendingTaskNumber;

  public final ConstraintLayout upgradeToProContainer;

  public final AppCompatImageView userImage;

  public final MaterialCardView userInfoContainer;

  public final TextView userName;

  public final TextView userPlan;

  /**
   * Takes 17 views in one fixed order that must match the call in bind, and stores them without
   * null checks. Five parameters are TextView, so a reordered argument list still compiles but
   * points fields at the wrong widgets.
   */
  public FragmentMyStatisticsBinding(ConstraintLayout rootView,
      BarChart firstBarChart, ImageView firstBarChartNextButton,
      ImageView firstBarChartPreviousButton, PieChart firstPieChart,
      RecyclerView firstPieChartRecycler, Spinner firstPieChartSpinner,
      RecyclerView next7DaysRecycler, FrameLayout smallAdContainer,
      TextView tvCompletedTaskNumber, TextView tvFirstBarChartWeekInfo,
      TextView tvPendingTaskNumber, ConstraintLayout upgradeToProContainer,
      AppCompatImageView userImage, MaterialCardView userInfoContainer,
      TextView userName, TextView userPlan) {
    this.rootView = rootView;
    this.firstBarChart = firstBarChart;
    this.firstBarChartNextButton = firstBarChartNextButton;
    this.firstBarChartPreviousButton = firstBarChartPreviousButton;
    this.firstPieChart = firstPieChart;
    this.firstPieChartRecycler = firstPieChartRecycler;
    this.firstPieChartSpinner = firstPieChartSpinner;
    this.next7DaysRecycler = next7DaysRecycler;
    this.smallAdContainer = smallAdContainer;
    this.tvCompletedTaskNumber = tvCompletedTaskNumber;
    this.tvFirstBarChartWeekInfo = tvFirstBarChartWeekInfo;
    this.tvPendingTaskNumber = tvPendingTaskNumber;
    this.upgradeToProContainer = upgradeToProContainer;
    this.userImage = userImage;
    this.userInfoContainer = userInfoContainer;
    this.userName = userName;
    this.userPlan = userPlan;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentMyStatisticsBinding inflate(LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not applied and nothing is attached, so
    // the caller adds getRoot() to its container. Any missing child makes this call throw from
    // bind.
    return bind(inflater.inflate(R.layout.fragment_my_statistics, null, false));
  }

  /**
   * Returns a binding only if every required ID resolves under rootView to a view of the declared
   * class. findChildViewById searches only the children's subtrees, so an ID placed on rootView
   * itself is not found.
   */
  public static FragmentMyStatisticsBinding bind(View rootView) {
    // Updated before each lookup so that, after a break, it still holds the ID that failed.
    int id;
    // Lookups stop at the first null. If both guideline_2 and user_plan were missing, only
    // guideline_2 would be reported, because it is checked earlier.
    missingId: {
      // Both counter cards are required here but dropped. Of the task-count text views, only
      // tv_completed_task_number and tv_pending_task_number reach the constructor; their name
      // labels are checked and then discarded.
      id = R.id.cv_completed_container;
      MaterialCardView cvCompletedContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvCompletedContainer == null) {
        break missingId;
      }

      id = R.id.cv_pending_container;
      MaterialCardView cvPendingContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvPendingContainer == null) {
        break missingId;
      }

      id = R.id.first_bar_chart;
      BarChart firstBarChart = ViewBindings.findChildViewById(rootView, id);
      if (firstBarChart == null) {
        break missingId;
      }

      id = R.id.first_bar_chart_container;
      ConstraintLayout firstBarChartContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstBarChartContainer == null) {
        break missingId;
      }

      id = R.id.first_bar_chart_date_container;
      ConstraintLayout firstBarChartDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstBarChartDateContainer == null) {
        break missingId;
      }

      // The previous and next buttons are held as ImageView, so an AppCompatImageView or any other
      // ImageView subclass in the layout also satisfies the lookup.
      id = R.id.first_bar_chart_next_button;
      ImageView firstBarChartNextButton = ViewBindings.findChildViewById(rootView, id);
      if (firstBarChartNextButton == null) {
        break missingId;
      }

      id = R.id.first_bar_chart_previous_button;
      ImageView firstBarChartPreviousButton = ViewBindings.findChildViewById(rootView, id);
      if (firstBarChartPreviousButton == null) {
        break missingId;
      }

      id = R.id.first_pie_chart;
      PieChart firstPieChart = ViewBindings.findChildViewById(rootView, id);
      if (firstPieChart == null) {
        break missingId;
      }

      id = R.id.first_pie_chart_container;
      ConstraintLayout firstPieChartContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstPieChartContainer == null) {
        break missingId;
      }

      id = R.id.first_pie_chart_recycler;
      RecyclerView firstPieChartRecycler = ViewBindings.findChildViewById(rootView, id);
      if (firstPieChartRecycler == null) {
        break missingId;
      }

      // The view under this ID must be a Spinner or a subclass of it, such as AppCompatSpinner;
      // anything else throws ClassCastException.
      id = R.id.first_pie_chart_spinner;
      Spinner firstPieChartSpinner = ViewBindings.findChildViewById(rootView, id);
      if (firstPieChartSpinner == null) {
        break missingId;
      }

      id = R.id.first_pie_chart_spinner_container;
      ConstraintLayout firstPieChartSpinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstPieChartSpinnerContainer == null) {
        break missingId;
      }

      // Guideline is a View subclass, so findViewById can return it like any widget. The three
      // guidelines are only checked for presence.
      id = R.id.guideline_1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline_2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline_3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.iv_premium;
      ImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.next_7_days_container;
      ConstraintLayout next7DaysContainer = ViewBindings.findChildViewById(rootView, id);
      if (next7DaysContainer == null) {
        break missingId;
      }

      id = R.id.next_7_days_recycler;
      RecyclerView next7DaysRecycler = ViewBindings.findChildViewById(rootView, id);
      if (next7DaysRecycler == null) {
        break missingId;
      }

      // sign_in_button must be a ConstraintLayout and sign_out_button an AppCompatImageView. A
      // view of another class under either ID makes the lookup throw ClassCastException instead of
      // breaking out with the missing-view message.
      id = R.id.sign_in_button;
      ConstraintLayout signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.sign_out_button;
      AppCompatImageView signOutButton = ViewBindings.findChildViewById(rootView, id);
      if (signOutButton == null) {
        break missingId;
      }

      id = R.id.small_ad_container;
      FrameLayout smallAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (smallAdContainer == null) {
        break missingId;
      }

      id = R.id.task_overview_container;
      ConstraintLayout taskOverviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (taskOverviewContainer == null) {
        break missingId;
      }

      id = R.id.topBarContainer;
      ToDoListMainPageToolbarView topBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (topBarContainer == null) {
        break missingId;
      }

      id = R.id.tv_completed_task_name;
      TextView tvCompletedTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedTaskName == null) {
        break missingId;
      }

      id = R.id.tv_completed_task_number;
      TextView tvCompletedTaskNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedTaskNumber == null) {
        break missingId;
      }

      id = R.id.tv_first_bar_chart_week_info;
      TextView tvFirstBarChartWeekInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstBarChartWeekInfo == null) {
        break missingId;
      }

      id = R.id.tv_next_7_days;
      TextView tvNext7Days = ViewBindings.findChildViewById(rootView, id);
      if (tvNext7Days == null) {
        break missingId;
      }

      id = R.id.tv_pending_task_name;
      TextView tvPendingTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingTaskName == null) {
        break missingId;
      }

      id = R.id.tv_pending_task_number;
      TextView tvPendingTaskNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingTaskNumber == null) {
        break missingId;
      }

      id = R.id.tv_task_overview;
      TextView tvTaskOverview = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskOverview == null) {
        break missingId;
      }

      id = R.id.upgrade_to_pro_container;
      ConstraintLayout upgradeToProContainer = ViewBindings.findChildViewById(rootView, id);
      if (upgradeToProContainer == null) {
        break missingId;
      }

      id = R.id.user_image;
      AppCompatImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_info_container;
      MaterialCardView userInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (userInfoContainer == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_plan;
      TextView userPlan = ViewBindings.findChildViewById(rootView, id);
      if (userPlan == null) {
        break missingId;
      }

      // The root cast comes after all lookups. A ViewGroup root that is not a ConstraintLayout
      // passes every check and fails only here.
      return new FragmentMyStatisticsBinding((ConstraintLayout) rootView, firstBarChart,
          firstBarChartNextButton, firstBarChartPreviousButton, firstPieChart, firstPieChartRecycler,
          firstPieChartSpinner, next7DaysRecycler, smallAdContainer, tvCompletedTaskNumber,
          tvFirstBarChartWeekInfo, tvPendingTaskNumber, upgradeToProContainer, userImage,
          userInfoContainer, userName, userPlan);
    }
    // getResourceName gives the package:type/name text of the failing ID, so a missing user_plan
    // produces a message ending in id/user_plan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
