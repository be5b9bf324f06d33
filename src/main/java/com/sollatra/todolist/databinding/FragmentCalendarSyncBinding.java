/*
 * Gives typed access to the calendar sync screen: a root ConstraintLayout, a FrameLayout, a sync
 * status item and a toolbar. inflate creates a tree with no parent and hands it to bind. bind
 * checks four IDs in order and builds the binding only if all of them are present.
 */
package com.sollatra.todolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollatra.todolist.R;
import com.sollatra.todolist.ui.components.ToDoListPreferenceItem;
import com.sollatra.todolist.ui.components.ToDoListToolbarView;

public final class FragmentCalendarSyncBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adView;

  /**
   * Same FrameLayout as adView. Both fields come from the one constructor argument found under
   * calendar_sync_ad_container.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ToDoListPreferenceItem syncStatus;

  @NonNull
  public final ToDoListToolbarView toolbar;

  public FragmentCalendarSyncBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adView,
      @NonNull ToDoListPreferenceItem syncStatus,
      @NonNull ToDoListToolbarView toolbar) {
    this.rootView = rootView;
    this.adView = adView;
    this.adContainer = adView;
    this.syncStatus = syncStatus;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarSyncBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root to a container itself.
    return bind(inflater.inflate(R.layout.fragment_calendar_sync, null, false));
  }

  @NonNull
  public static FragmentCalendarSyncBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // calendar_sync_action must exist for bind to succeed, but the binding keeps no reference to
      // it.
      id = R.id.calendar_sync_action;
      ToDoListPreferenceItem calendarSyncAction = ViewBindings.findChildViewById(rootView, id);
      if (calendarSyncAction == null) {
        break missingId;
      }

      id = R.id.calendar_sync_ad_container;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.calendar_sync_status;
      ToDoListPreferenceItem syncStatus = ViewBindings.findChildViewById(rootView, id);
      if (syncStatus == null) {
        break missingId;
      }

      id = R.id.fragment_calendar_toolbar;
      ToDoListToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentCalendarSyncBinding((ConstraintLayout) rootView, adView,
          syncStatus, toolbar);
    }
    // Reached only through a break, with id left at the failed lookup. For example, if the toolbar
    // ID is missing, three lookups succeed and the message names fragment_calendar_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
