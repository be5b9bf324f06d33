/*
 * Binds one item of the premium features pager. bind finds the image and text children, casts the
 * root to ConstraintLayout and stores all three in final fields. Both children are required, and
 * the first one absent is reported by name through a NullPointerException. getRoot returns the
 * root, so an adapter can inflate through this class and use getRoot as the item view.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sollatra.todolist.R;

public final class PremiumFeaturesItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView viewPagerImage;

  @NonNull
  public final TextView viewPagerText;

  /**
   * The root is the last parameter here but the first field. bind passes arguments in this order,
   * so reordering the parameters means updating that call too.
   */
  public PremiumFeaturesItemBinding(@NonNull ImageView viewPagerImage,
      @NonNull TextView viewPagerText, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.viewPagerImage = viewPagerImage;
    this.viewPagerText = viewPagerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumFeaturesItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_pager_image;
      ImageView viewPagerImage = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerImage == null) {
        break missingId;
      }

      id = R.id.view_pager_text;
      TextView viewPagerText = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerText == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed, so a missing child is reported before
      // a wrong root type.
      return new PremiumFeaturesItemBinding(viewPagerImage, viewPagerText,
          (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * With a null parent, the root's layout_ attributes are not turned into LayoutParams until the
   * view is added to a container.
   */
  @NonNull
  public static PremiumFeaturesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.premium_features_item, null, false));
  }
}
