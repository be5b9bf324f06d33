/*
 * Binds the main activity layout: a bottom app bar, a bottom navigation view, a floating action
 * button and a fragment container. bind requires the container but does not keep it. The
 * constructor stores the three views under several field names. bottomBar, bottomNavigation,
 * addTaskButton and fabAddTask are therefore the same objects as bottomAppBar,
 * bottomNavigationView and fab. inflate inflates activity_main without a parent and delegates to
 * bind.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.sollatra.todolist.R;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityMainBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final BottomAppBar bottomAppBar;

  public final BottomAppBar bottomBar;

  public final BottomNavigationView bottomNavigationView;

  public final BottomNavigationView bottomNavigation;

  public final FloatingActionButton fab;

  public final FloatingActionButton addTaskButton;

  public final FloatingActionButton fabAddTask;

  /**
   * Three views fill seven fields, so a listener or state set through one alias is seen through
   * the others.
   */
  public ActivityMainBinding(CoordinatorLayout rootView,
      BottomAppBar bottomAppBar, BottomNavigationView bottomNavigationView,
      FloatingActionButton fab) {
    this.rootView = rootView;
    this.bottomAppBar = bottomAppBar;
    this.bottomBar = bottomAppBar;
    this.bottomNavigationView = bottomNavigationView;
    this.bottomNavigation = bottomNavigationView;
    this.fab = fab;
    this.addTaskButton = fab;
    this.fabAddTask = fab;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_main, null, false));
  }

  public static ActivityMainBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bottomAppBar;
      BottomAppBar bottomAppBar = (BottomAppBar) ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      // The root is cast after the first two lookups succeed; a root that is not a
      // CoordinatorLayout throws ClassCastException here instead of a missing-id message.
      CoordinatorLayout rootView1 = (CoordinatorLayout) rootView;

      id = R.id.fab;
      FloatingActionButton fab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // Required for binding to succeed even though the constructor does not receive it.
      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      return new ActivityMainBinding(rootView1, bottomAppBar,
          bottomNavigationView, fab);
    }
    // id is whichever lookup returned null; for example, if fab is missing, the message names fab
    // and fragmentContainerView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
