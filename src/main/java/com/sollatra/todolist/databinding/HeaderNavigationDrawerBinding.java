/*
 * Inflates header_navigation_drawer and checks that it has an imageView child and a
 * LinearLayoutCompat root. Unlike the other bindings it keeps no view references, so a caller gets
 * the check only and must look up views itself.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.sollatra.todolist.R;

public final class HeaderNavigationDrawerBinding {

  public static HeaderNavigationDrawerBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.header_navigation_drawer, null, false));
  }

  public static HeaderNavigationDrawerBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, after the child check has passed.
      LinearLayoutCompat rootView1 = (LinearLayoutCompat) rootView;

      return new HeaderNavigationDrawerBinding();
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
