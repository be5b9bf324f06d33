package com.sollatra.todolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.sollatra.todolist.R;
import com.sollatra.todolist.ui.components.ToDoListPreferenceItem;
import com.sollatra.todolist.ui.components.ToDoListToolbarView;

/**
 * Binding for fragment_calendar_sync, exposing the ad container, the status item and the toolbar;
 * the root is cast to ConstraintLayout.
 */
public final class FragmentCalendarSyncBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout calendarSyncAdContainer;

  @NonNull
  public final ToDoListPreferenceItem calendarSyncStatus;

  @NonNull
  public final ToDoListToolbarView fragmentCalendarToolbar;

  public FragmentCalendarSyncBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout calendarSyncAdContainer,
      @NonNull ToDoListPreferenceItem calendarSyncStatus,
      @NonNull ToDoListToolbarView fragmentCalendarToolbar) {
    this.rootView = rootView;
    this.calendarSyncAdContainer = calendarSyncAdContainer;
    this.calendarSyncStatus = calendarSyncStatus;
    this.fragmentCalendarToolbar = fragmentCalendarToolbar;
  }

  @NonNull
  public static FragmentCalendarSyncBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated detached from any parent, so layout params from a container are not applied until
    // the caller attaches the view.
    return bind(inflater.inflate(R.layout.fragment_calendar_sync, null, false));
  }

  @NonNull
  public static FragmentCalendarSyncBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The sync action item must exist for binding to succeed, although it is not kept in a
      // field.
      id = R.id.calendar_sync_action;
      ToDoListPreferenceItem calendarSyncAction = ViewBindings.findChildViewById(rootView, id);
      if (calendarSyncAction == null) {
        break missingId;
      }

      id = R.id.calendar_sync_ad_container;
      FrameLayout calendarSyncAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarSyncAdContainer == null) {
        break missingId;
      }

      id = R.id.calendar_sync_status;
      ToDoListPreferenceItem calendarSyncStatus = ViewBindings.findChildViewById(rootView, id);
      if (calendarSyncStatus == null) {
        break missingId;
      }

      id = R.id.fragment_calendar_toolbar;
      ToDoListToolbarView fragmentCalendarToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCalendarToolbar == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first missing view, so the thrown message
      // names only that one ID even if several are absent.
      return new FragmentCalendarSyncBinding((ConstraintLayout) rootView, calendarSyncAdContainer,
          calendarSyncStatus, fragmentCalendarToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
