/*
 * Binds the fragment_settings layout to typed view references. inflate builds the view tree from
 * R.layout.fragment_settings and hands it to bind. bind looks up every required child by id and
 * stops at the first one that is absent; otherwise it wraps the root and sixteen of the found
 * views in an object with final fields. Callers reach the settings rows through those fields and
 * attach the tree through getRoot. A missing id ends in a NullPointerException that names that id,
 * so the layout and this class must change together.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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
 * Holds references only and never looks views up again after construction, so the fields stay tied
 * to the one tree passed to bind.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * The root of the inflated tree, returned by getRoot. bind casts the view it is given to
   * ConstraintLayout, so a layout whose top element is another type fails there with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ToDoListSettingsItem accountSyncContainer;

  @NonNull
  public final ToDoListSettingsItem categoryContainer;

  /**
   * Typed as a plain View because bind takes it without a cast, so any view class under the
   * empty_view id is accepted.
   */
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

  /**
   * Unlike the other settings rows this is a ConstraintLayout, matching the cast bind applies to
   * the upgrade_to_pro_container lookup.
   */
  @NonNull
  public final ConstraintLayout upgradeToProContainer;

  @NonNull
  public final ToDoListSettingsItem versionContainer;

  @NonNull
  public final ToDoListSettingsItem widgetContainer;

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

  /**
   * Returns the stored root itself, so callers attach or detach the very tree the fields point
   * into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the tree comes back detached and the
   * layout parameters declared on its root element are not resolved against any container. Adding
   * getRoot to a parent is left to the caller.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_settings, null, false));
  }

  /**
   * Looks up each required child of rootView in a fixed order and either returns a fully populated
   * binding or throws; it never returns a partial one.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed and the code after the block can report it.
    int id;
    // Every failed lookup breaks out of this block, skipping the return and landing on the throw
    // below; reaching the return means all thirty-six ids were found.
    missingId: {
      // Ids are checked in this order, so when several are absent the one reported is the earliest
      // here. For example, with about_container and widget_container both missing, the exception
      // names about_container.
      id = R.id.about_container;
      // The cast runs before the null check, so a view of the wrong class under this id throws
      // ClassCastException rather than the missing-view error. A null result casts without error
      // and is caught by the check.
      MaterialCardView aboutContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      // This card is not stored in any field; the lookup only makes its presence a condition for
      // bind to succeed, as with the other ids that do not reach the constructor.
      if (aboutContainer == null) {
        break missingId;
      }

      id = R.id.account_sync_container;
      ToDoListSettingsItem accountSyncContainer = (ToDoListSettingsItem) ViewBindings.findChildViewById(rootView, id);
      if (accountSyncContainer == null) {
        break missingId;
      }

      id = R.id.alternate_calendar_container;
      ToDoListSettingsItem alternateCalendarContainer = (ToDoListSettingsItem) ViewBindings.findChildViewById(rootView, id);
      if (alternateCalendarContainer == null) {
        break missingId;
      }

      id = R.id.category_container;
      ToDoListSettingsItem categoryContainer = (ToDoListSettingsItem) ViewBindings.findChildViewById(rootView, id);
      if (categoryContainer == null) {
        break missingId;
      }

      id = R.id.customize_container;
      MaterialCardView customizeContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (customizeContainer == null) {
        break missingId;
      }

      id = R.id.date_format_container;
      ToDoListSettingsItem dateFormatContainer = (ToDoListSettingsItem) ViewBindings.findChildViewById(rootView, id);
      if (dateFormatContainer == null) {
        break missingId;
      }

      id = R.id.date_time_container;
      MaterialCardView dateTimeContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (dateTimeContainer == null) {
        break missingId;
      }

      id = R.id.due_date_container;
      ToDoListSettingsItem dueDateContainer = (ToDoListSettingsItem) ViewBindings.findChildViewById(rootView, id);
      if (dueDateContainer == null) {
        break missingId;
      }

      // Taken as a plain View with no cast, so only its absence can make this step fail.
      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.feedback_container;
      ToDoListSettingsItem feedbackContainer = (ToDoListSettingsItem) ViewBindings.findChildViewById(rootView, id);
      if (feedbackContainer == null) {
        break missingId;
      }

      id = R.id.first_day_of_week_container;
      ToDoListSettingsItem firstDayOfWeekContainer = (ToDoListSettingsItem) ViewBindings.findChildViewById(rootView, id);
      if (firstDayOfWeekContainer == null) {
        break missingId;
      }

      // The three guidelines must exist for bind to succeed, though none of them is handed to the
      // constructor.
      id = R.id.guideline_1;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline_2;
      Guideline guideline8 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.guideline_3;
      Guideline guideline9 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.help_us_translate_container;
      ToDoListSettingsItem helpUsTranslateContainer = (ToDoListSettingsItem) ViewBindings.findChildViewById(rootView, id);
      if (helpUsTranslateContainer == null) {
        break missingId;
      }

      id = R.id.iv_premium;
      ImageView ivPremium = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.notification_reminder_container;
      ToDoListSettingsItem notificationReminderContainer = (ToDoListSettingsItem) ViewBindings.findChildViewById(rootView, id);
      if (notificationReminderContainer == null) {
        break missingId;
      }

      id = R.id.privacy_policy_container;
      ToDoListSettingsItem privacyPolicyContainer = (ToDoListSettingsItem) ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyContainer == null) {
        break missingId;
      }

      id = R.id.rate_us_container;
      ToDoListSettingsItem rateUsContainer = (ToDoListSettingsItem) ViewBindings.findChildViewById(rootView, id);
      if (rateUsContainer == null) {
        break missingId;
      }

      id = R.id.share_app_container;
      ToDoListSettingsItem shareAppContainer = (ToDoListSettingsItem) ViewBindings.findChildViewById(rootView, id);
      if (shareAppContainer == null) {
        break missingId;
      }

      id = R.id.star_task_container;
      ToDoListSettingsItem starTaskContainer = (ToDoListSettingsItem) ViewBindings.findChildViewById(rootView, id);
      if (starTaskContainer == null) {
        break missingId;
      }

      id = R.id.sync_system_calendar_container;
      ToDoListSettingsItem syncSystemCalendarContainer = (ToDoListSettingsItem) ViewBindings.findChildViewById(rootView, id);
      if (syncSystemCalendarContainer == null) {
        break missingId;
      }

      id = R.id.task_appearance_customize_container;
      MaterialCardView taskAppearanceCustomizeContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (taskAppearanceCustomizeContainer == null) {
        break missingId;
      }

      id = R.id.task_completion_tone_container;
      ToDoListSettingsItem taskCompletionToneContainer = (ToDoListSettingsItem) ViewBindings.findChildViewById(rootView, id);
      if (taskCompletionToneContainer == null) {
        break missingId;
      }

      id = R.id.task_sort_container;
      ToDoListSettingsItem taskSortContainer = (ToDoListSettingsItem) ViewBindings.findChildViewById(rootView, id);
      if (taskSortContainer == null) {
        break missingId;
      }

      id = R.id.theme_container;
      ToDoListSettingsItem themeContainer = (ToDoListSettingsItem) ViewBindings.findChildViewById(rootView, id);
      if (themeContainer == null) {
        break missingId;
      }

      id = R.id.time_format_container;
      ToDoListSettingsItem timeFormatContainer = (ToDoListSettingsItem) ViewBindings.findChildViewById(rootView, id);
      if (timeFormatContainer == null) {
        break missingId;
      }

      id = R.id.time_range_sort_container;
      ToDoListSettingsItem timeRangeSortContainer = (ToDoListSettingsItem) ViewBindings.findChildViewById(rootView, id);
      if (timeRangeSortContainer == null) {
        break missingId;
      }

      id = R.id.topBarContainer;
      ToDoListMainPageToolbarView topBarContainer = (ToDoListMainPageToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (topBarContainer == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_customize;
      TextView tvCustomize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCustomize == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_task_appearance_customize;
      TextView tvTaskAppearanceCustomize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaskAppearanceCustomize == null) {
        break missingId;
      }

      // Cast to ConstraintLayout, matching the type of the upgradeToProContainer field that
      // receives it.
      id = R.id.upgrade_to_pro_container;
      ConstraintLayout upgradeToProContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (upgradeToProContainer == null) {
        break missingId;
      }

      id = R.id.version_container;
      ToDoListSettingsItem versionContainer = (ToDoListSettingsItem) ViewBindings.findChildViewById(rootView, id);
      if (versionContainer == null) {
        break missingId;
      }

      id = R.id.widget_container;
      ToDoListSettingsItem widgetContainer = (ToDoListSettingsItem) ViewBindings.findChildViewById(rootView, id);
      if (widgetContainer == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. It passes seventeen values, the root plus sixteen
      // found views, in the constructor's parameter order and drops the rest.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, accountSyncContainer,
          categoryContainer, emptyView, feedbackContainer, helpUsTranslateContainer,
          notificationReminderContainer, privacyPolicyContainer, rateUsContainer, shareAppContainer,
          starTaskContainer, syncSystemCalendarContainer, taskCompletionToneContainer,
          themeContainer, upgradeToProContainer, versionContainer, widgetContainer);
    }
    // getResourceName turns the numeric id into a full name of the form package:id/entry. When the
    // theme lookup fails, for example, the message reads Missing required view with ID: followed
    // by a name ending in id/theme_container.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view surfaces as this NullPointerException with the message above; no
    // other exception type is used for that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
