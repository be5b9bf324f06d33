/*
 * Binds a theme category title row. bind requires a title text and a premium icon, casts the root
 * to ConstraintLayout and keeps all three in final fields. There are two inflate variants, and
 * both end in bind. The three-argument variant always inflates with attachToRoot false, so the
 * parent supplies layout params but not placement; it then adds the view itself only when asked.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sollatra.todolist.R;

public final class ThemeCategoryTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final ImageView premiumIcon;

  /**
   * The premium icon comes first and the root last, unlike the field order; bind's call matches
   * this order.
   */
  public ThemeCategoryTitleBinding(@NonNull ImageView premiumIcon,
      @NonNull TextView categoryTitle, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.categoryTitle = categoryTitle;
    this.premiumIcon = premiumIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeCategoryTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.category_title;
      TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.premium_icon;
      ImageView premiumIcon = ViewBindings.findChildViewById(rootView, id);
      if (premiumIcon == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a missing child is reported before
      // a wrong root type.
      return new ThemeCategoryTitleBinding(premiumIcon, categoryTitle, (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ThemeCategoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.theme_category_title, null, false));
  }

  /**
   * Passing parent to inflate lets the root's layout_ attributes become LayoutParams for that
   * parent's type, even though attachToRoot is false.
   */
  @NonNull
  public static ThemeCategoryTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.theme_category_title, parent, false);
    // Attaching happens only on request. When attachToParent is true, parent must be non-null,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind always receives the inflated row root, not the parent, whether or not the row was
    // attached.
    return bind(root);
  }
}
