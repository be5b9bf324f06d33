package com.sollatra.todolist.databinding;

import a0.f_2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.sollatra.todolist.R;
import com.sollatra.todolist.ui.components.ToDoListMainPageToolbarView;
import com.sollatra.todolist.ui.components.ToDoListSettingsItem;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds direct references to the views of the settings layout, so callers never look them up by ID
 * themselves. Only the views exposed as fields are kept; the rest are looked up in bind just to
 * check they exist.
 */
public final class FragmentSettingsBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ToDoListSettingsItem accountSyncContainer;

  @NonNull
  public final ToDoListSettingsItem categoryContainer;

  @NonNull
  public final View emptyView;

  @NonNull
  public final ToDoListSettingsItem feedbackContainer;

  @NonNull
  public final ToDoListSettingsItem helpUsTranslateContainer;

  @NonNull
  public final ToDoListSettingsItem notificationReminderContainer;

  @NonNull
  public final ToDoListSettingsItem privacyPolicyContainer;

  @NonNull
  public final ToDoListSettingsItem rateUsContainer;

  @NonNull
  public final ToDoListSettingsItem shareAppContainer;

  @NonNull
  public final ToDoListSettingsItem starTaskContainer;

  @NonNull
  public final ToDoListSettingsItem syncSystemCalendarContainer;

  @NonNull
  public final ToDoListSettingsItem taskCompletionToneContainer;

  @NonNull
  public final ToDoListSettingsItem themeContainer;

  @NonNull
  public final ConstraintLayout upgradeToProContainer;

  @NonNull
  public final ToDoListSettingsItem versionContainer;

  @NonNull
  public final ToDoListSettingsItem widgetContainer;

  /**
   * Stores each view as given with no checks; bind is the path that guarantees none is null and
   * that each has the expected type.
   */
  public FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToDoListSettingsItem accountSyncContainer,
      @NonNull ToDoListSettingsItem categoryContainer, @NonNull View emptyView,
      @NonNull ToDoListSettingsItem feedbackContainer,
      @NonNull ToDoListSettingsItem helpUsTranslateContainer,
      @NonNull ToDoListSettingsItem notificationReminderContainer,
      @NonNull ToDoListSettingsItem privacyPolicyContainer,
      @NonNull ToDoListSettingsItem rateUsContainer,
      @NonNull ToDoListSettingsItem shareAppContainer,
      @NonNull ToDoListSettingsItem starTaskContainer,
      @NonNull ToDoListSettingsItem syncSystemCalendarContainer,
      @NonNull ToDoListSettingsItem taskCompletionToneContainer,
      @NonNull ToDoListSettingsItem themeContainer,
      @NonNull ConstraintLayout upgradeToProContainer,
      @NonNull ToDoListSettingsItem versionContainer,
      @NonNull ToDoListSettingsItem widgetContainer) {
    this.rootView = rootView;
    this.accountSyncContainer = accountSyncContainer;
    this.categoryContainer = categoryContainer;
    this.emptyView = emptyView;
    this.feedbackContainer = feedbackContainer;
    this.helpUsTranslateContainer = helpUsTranslateContainer;
    this.notificationReminderContainer = notificationReminderContainer;
    this.privacyPolicyContainer = privacyPolicyContainer;
    this.rateUsContainer = rateUsContainer;
    this.shareAppContainer = shareAppContainer;
    this.starTaskContainer = starTaskContainer;
    this.syncSystemCalendarContainer = syncSystemCalendarContainer;
    this.taskCompletionToneContainer = taskCompletionToneContainer;
    this.themeContainer = themeContainer;
    this.upgradeToProContainer = upgradeToProContainer;
    this.versionContainer = versionContainer;
    this.widgetContainer = widgetContainer;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToRoot false returns the inflated root itself, detached, so
    // the caller must add rootView to a container.
    return bind(inflater.inflate(R.layout.fragment_settings, null, false));
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Holds the ID that is being checked, so when the block is left early it names the view that
    // failed the lookup.
    int id;
    // Every lookup that returns null breaks out of this block to the throw below. Reaching the
    // return means every listed ID was found.
    missingId: {
      id = R.ViewIds.about_container;
      // The cast is unchecked until it runs: if the layout gives this ID to a view of another
      // type, a ClassCastException is thrown instead of the missing-view error.
      MaterialCardView aboutContainer = (MaterialCardView) f_2.e(rootView, id);
      if (aboutContainer == null) {
        break missingId;
      }

      id = R.ViewIds.account_sync_container;
      ToDoListSettingsItem accountSyncContainer = (ToDoListSettingsItem) f_2.e(rootView, id);
      if (accountSyncContainer == null) {
        break missingId;
      }

      id = R.ViewIds.alternate_calendar_container;
      ToDoListSettingsItem alternateCalendarContainer = (ToDoListSettingsItem) f_2.e(rootView, id);
      if (alternateCalendarContainer == null) {
        break missingId;
      }

      id = R.ViewIds.category_container;
      ToDoListSettingsItem categoryContainer = (ToDoListSettingsItem) f_2.e(rootView, id);
      if (categoryContainer == null) {
        break missingId;
      }

      id = R.ViewIds.customize_container;
      MaterialCardView customizeContainer = (MaterialCardView) f_2.e(rootView, id);
      if (customizeContainer == null) {
        break missingId;
      }

      id = R.ViewIds.date_format_container;
      ToDoListSettingsItem dateFormatContainer = (ToDoListSettingsItem) f_2.e(rootView, id);
      if (dateFormatContainer == null) {
        break missingId;
      }

      id = R.ViewIds.date_time_container;
      MaterialCardView dateTimeContainer = (MaterialCardView) f_2.e(rootView, id);
      if (dateTimeContainer == null) {
        break missingId;
      }

      id = R.ViewIds.due_date_container;
      ToDoListSettingsItem dueDateContainer = (ToDoListSettingsItem) f_2.e(rootView, id);
      if (dueDateContainer == null) {
        break missingId;
      }

      id = R.ViewIds.empty_view;
      // Kept as a plain View with no cast, so any view type with this ID is accepted.
      View emptyView = f_2.e(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.ViewIds.feedback_container;
      ToDoListSettingsItem feedbackContainer = (ToDoListSettingsItem) f_2.e(rootView, id);
      if (feedbackContainer == null) {
        break missingId;
      }

      id = R.ViewIds.first_day_of_week_container;
      ToDoListSettingsItem firstDayOfWeekContainer = (ToDoListSettingsItem) f_2.e(rootView, id);
      if (firstDayOfWeekContainer == null) {
        break missingId;
      }

      // The guidelines and the other views that are not stored as fields are still required.
      // Removing one from the layout makes bind throw even though no caller uses it.
      id = R.ViewIds.guideline_1;
      Guideline guideline = (Guideline) f_2.e(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.ViewIds.guideline_2;
      Guideline guideline8 = (Guideline) f_2.e(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.ViewIds.guideline_3;
      Guideline guideline9 = (Guideline) f_2.e(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.ViewIds.help_us_translate_container;
      ToDoListSettingsItem helpUsTranslateContainer = (ToDoListSettingsItem) f_2.e(rootView, id);
      if (helpUsTranslateContainer == null) {
        break missingId;
      }

      id = R.ViewIds.iv_premium;
      ImageView ivPremium = (ImageView) f_2.e(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.ViewIds.notification_reminder_container;
      ToDoListSettingsItem notificationReminderContainer = (ToDoListSettingsItem) f_2.e(rootView, id);
      if (notificationReminderContainer == null) {
        break missingId;
      }

      id = R.ViewIds.privacy_policy_container;
      ToDoListSettingsItem privacyPolicyContainer = (ToDoListSettingsItem) f_2.e(rootView, id);
      if (privacyPolicyContainer == null) {
        break missingId;
      }

      id = R.ViewIds.rate_us_container;
      ToDoListSettingsItem rateUsContainer = (ToDoListSettingsItem) f_2.e(rootView, id);
      if (rateUsContainer == null) {
        break missingId;
      }

      id = R.ViewIds.share_app_container;
      ToDoListSettingsItem shareAppContainer = (ToDoListSettingsItem) f_2.e(rootView, id);
      if (shareAppContainer == null) {
        break missingId;
      }

      id = R.ViewIds.star_task_container;
      ToDoListSettingsItem starTaskContainer = (ToDoListSettingsItem) f_2.e(rootView, id);
      if (starTaskContainer == null) {
        break missingId;
      }

      id = R.ViewIds.sync_system_calendar_container;
      ToDoListSettingsItem syncSystemCalendarContainer = (ToDoListSettingsItem) f_2.e(rootView, id);
      if (syncSystemCalendarContainer == null) {
        break missingId;
      }

      id = R.ViewIds.task_appearance_customize_container;
      MaterialCardView taskAppearanceCustomizeContainer = (MaterialCardView) f_2.e(rootView, id);
      if (taskAppearanceCustomizeContainer == null) {
        break missingId;
      }

      id = R.ViewIds.task_completion_tone_container;
      ToDoListSettingsItem taskCompletionToneContainer = (ToDoListSettingsItem) f_2.e(rootView, id);
      if (taskCompletionToneContainer == null) {
        break missingId;
      }

      id = R.ViewIds.task_sort_container;
      ToDoListSettingsItem taskSortContainer = (ToDoListSettingsItem) f_2.e(rootView, id);
      if (taskSortContainer == null) {
        break missingId;
      }

      id = R.ViewIds.theme_container;
      ToDoListSettingsItem themeContainer = (ToDoListSettingsItem) f_2.e(rootView, id);
      if (themeContainer == null) {
        break missingId;
      }

      id = R.ViewIds.time_format_container;
      ToDoListSettingsItem timeFormatContainer = (ToDoListSettingsItem) f_2.e(rootView, id);
      if (timeFormatContainer == null) {
        break missingId;
      }

      id = R.ViewIds.time_range_sort_container;
      ToDoListSettingsItem timeRangeSortContainer = (ToDoListSettingsItem) f_2.e(rootView, id);
      if (timeRangeSortContainer == null) {
        break missingId;
      }

      id = R.ViewIds.topBarContainer;
      ToDoListMainPageToolbarView topBarContainer = (ToDoListMainPageToolbarView) f_2.e(rootView, id);
      if (topBarContainer == null) {
        break missingId;
      }

      id = R.ViewIds.tv_about;
      TextView tvAbout = (TextView) f_2.e(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.ViewIds.tv_customize;
      TextView tvCustomize = (TextView) f_2.e(rootView, id);
      if (tvCustomize == null) {
        break missingId;
      }

      id = R.ViewIds.tv_date_time;
      TextView tvDateTime = (TextView) f_2.e(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.ViewIds.tv_task_appearance_customize;
      TextView tvTaskAppearanceCustomize = (TextView) f_2.e(rootView, id);
      if (tvTaskAppearanceCustomize == null) {
        break missingId;
      }

      id = R.ViewIds.upgrade_to_pro_container;
      // A ConstraintLayout rather than a settings item, and it is exposed under that type.
      ConstraintLayout upgradeToProContainer = (ConstraintLayout) f_2.e(rootView, id);
      if (upgradeToProContainer == null) {
        break missingId;
      }

      id = R.ViewIds.version_container;
      ToDoListSettingsItem versionContainer = (ToDoListSettingsItem) f_2.e(rootView, id);
      if (versionContainer == null) {
        break missingId;
      }

      id = R.ViewIds.widget_container;
      ToDoListSettingsItem widgetContainer = (ToDoListSettingsItem) f_2.e(rootView, id);
      if (widgetContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top-level element must be one or
      // this throws ClassCastException.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, accountSyncContainer,
          categoryContainer, emptyView, feedbackContainer, helpUsTranslateContainer,
          notificationReminderContainer, privacyPolicyContainer, rateUsContainer, shareAppContainer,
          starTaskContainer, syncSystemCalendarContainer, taskCompletionToneContainer,
          themeContainer, upgradeToProContainer, versionContainer, widgetContainer);
    }
    // Reached only when a lookup failed. The resource name is resolved from the last ID tried to
    // make the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so that a missing view fails at once when binding, rather
    // than later on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
