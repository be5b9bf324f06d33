/*
 * Checks the inner settings layout and returns a binding object that has no fields and does not
 * implement ViewBinding. inflate inflates activity_settings_inside without a parent and passes it
 * to bind. bind requires a settingsInsideFragmentContainerView child. If that child is missing,
 * bind throws a NullPointerException naming it. Otherwise it returns an empty instance.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.sollatra.todolist.R;

public final class ActivitySettingsInsideBinding {
  public static ActivitySettingsInsideBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_settings_inside, null, false));
  }

  public static ActivitySettingsInsideBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.settingsInsideFragmentContainerView;
      FragmentContainerView settingsInsideFragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (settingsInsideFragmentContainerView == null) {
        break missingId;
      }

      ConstraintLayout rootView1 = (ConstraintLayout) rootView;
      return new ActivitySettingsInsideBinding();
    }
    // With one lookup, a failure always reports settingsInsideFragmentContainerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
