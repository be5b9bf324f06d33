/*
 * Binds the games screen layout, keeping only its root ConstraintLayout. It first checks that the
 * fragment container child exists. inflate inflates activity_games with no parent and passes the
 * result to bind. bind throws a NullPointerException naming the container's resource if it is
 * absent.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.sollatra.todolist.R;

public final class ActivityGamesBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public ActivityGamesBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityGamesBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_games, null, false));
  }

  public static ActivityGamesBinding bind(View rootView) {
    int id;
    // In the labeled block, a null lookup breaks out with id still holding the failing id, so the
    // code after the block can name it.
    missingId: {
      id = R.id.gamesFragmentsContainerView;
      FragmentContainerView gamesFragmentsContainerView = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (gamesFragmentsContainerView == null) {
        break missingId;
      }

      // The container is required but not stored; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityGamesBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
