/*
 * Checks that a theme category layout contains a title text and a RecyclerView and that its root
 * is a ConstraintLayout, then returns an empty marker object. inflate creates the layout with no
 * parent and passes it to bind. The result keeps no views, so the title and list must be found on
 * the root by whoever fills them.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sollatra.todolist.R;

public final class ThemeCategoryLayoutBinding {
  /**
   * Both lookups run before the root cast, so a missing child is reported before a wrong root
   * type.
   */
  @NonNull
  public static ThemeCategoryLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.category_title;
      TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.theme_category_recyclerview;
      RecyclerView themeCategoryRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (themeCategoryRecyclerview == null) {
        break missingId;
      }

      ConstraintLayout rootView_ = (ConstraintLayout) rootView;
      return new ThemeCategoryLayoutBinding();
    }
    // Names either category_title or theme_category_recyclerview, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ThemeCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.theme_category_layout, null, false));
  }
}
