/*
 * Binds a premium features page whose one required child is a RecyclerView. bind checks for it,
 * casts the root to ConstraintLayout and keeps both in final fields. inflate creates the page
 * without a parent and routes it through bind, and getRoot returns that same root.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sollatra.todolist.R;

public final class PremiumFeaturesPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found through the ID premium_page_viewpager_recycler, not an ID matching the field name; the
   * layout must keep that ID for bind to succeed.
   */
  @NonNull
  public final RecyclerView viewPagerRecycler;

  public PremiumFeaturesPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView viewPagerRecycler) {
    this.rootView = rootView;
    this.viewPagerRecycler = viewPagerRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumFeaturesPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.premium_page_viewpager_recycler;
      RecyclerView viewPagerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerRecycler == null) {
        break missingId;
      }

      // The root cast follows the lookup, so a missing RecyclerView is reported before a wrong
      // root type.
      return new PremiumFeaturesPageBinding((ConstraintLayout) rootView, viewPagerRecycler);
    }
    // With only one lookup, the reported name is always premium_page_viewpager_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PremiumFeaturesPageBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.premium_features_page, null, false));
  }
}
