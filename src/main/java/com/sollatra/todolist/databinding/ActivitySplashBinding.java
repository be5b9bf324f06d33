/*
 * Binding for the splash layout that carries no views. bind throws a NullPointerException on a
 * null root and otherwise returns an empty instance.
 */
package com.sollatra.todolist.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sollatra.todolist.R;

public final class ActivitySplashBinding {
  public static ActivitySplashBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_splash, null, false));
  }

  public static ActivitySplashBinding bind(View rootView) {
    // With no child lookups to fail first, a null root is rejected explicitly under the name
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout rootView1 = (ConstraintLayout) rootView;
    return new ActivitySplashBinding();
  }
}
