/*
 * Binds the premium screen layout, keeping only its root ConstraintLayout. It requires a
 * navHostFragment container child to exist. inflate inflates activity_premium without a parent and
 * passes it to bind. bind throws a NullPointerException naming the container if it is absent.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.sollatra.todolist.R;

public final class ActivityPremiumBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public ActivityPremiumBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityPremiumBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_premium, null, false));
  }

  public static ActivityPremiumBinding bind(View rootView) {
    int id;
    missingId: {
      // The nav host container is verified but not stored; callers reach it through the root or a
      // fragment manager.
      id = R.id.navHostFragment;
      FragmentContainerView navHostFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      return new ActivityPremiumBinding((ConstraintLayout) rootView);
    }
    // Only one lookup exists, so on failure the message always names navHostFragment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
