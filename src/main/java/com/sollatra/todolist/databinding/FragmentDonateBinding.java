/*
 * Checks that the donate screen layout holds its full set of child views and wraps the layout's
 * root. The binding keeps only the root. bind looks up thirty-two IDs (a button, several
 * containers, six image views, twelve text views in pairs, a back icon and two more texts) so that
 * it fails at the first one absent, then discards them. Through this class, callers can reach
 * child views only via getRoot().
 */
package com.sollatra.todolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollatra.todolist.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentDonateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Takes only the root and checks no children. Building the binding directly skips every check
   * that bind makes.
   */
  public FragmentDonateBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDonateBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and nothing is attached. The caller must place getRoot() in a container
    // itself.
    return bind(inflater.inflate(R.layout.fragment_donate, null, false));
  }

  @NonNull
  public static FragmentDonateBinding bind(@NonNull View rootView) {
    // id tracks the ID of the lookup in progress, so the code after the block can name the one
    // that returned null.
    int id;
    missingId: {
      // Each result lives only in a local variable and none reaches the constructor. A non-null
      // result is all that matters here.
      id = R.id.btn_donate;
      AppCompatButton btnDonate = ViewBindings.findChildViewById(rootView, id);
      if (btnDonate == null) {
        break missingId;
      }

      id = R.id.cv_container;
      MaterialCardView cvContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvContainer == null) {
        break missingId;
      }

      id = R.id.donate_item_container;
      ConstraintLayout donateItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (donateItemContainer == null) {
        break missingId;
      }

      id = R.id.donate_text_container;
      ConstraintLayout donateTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (donateTextContainer == null) {
        break missingId;
      }

      // The six donation containers, then the six images, then the text pairs are checked in index
      // order. If several views are missing, the lowest index in the earliest group is reported.
      id = R.id.donation_1_container;
      ConstraintLayout donation1Container = ViewBindings.findChildViewById(rootView, id);
      if (donation1Container == null) {
        break missingId;
      }

      id = R.id.donation_2_container;
      ConstraintLayout donation2Container = ViewBindings.findChildViewById(rootView, id);
      if (donation2Container == null) {
        break missingId;
      }

      id = R.id.donation_3_container;
      ConstraintLayout donation3Container = ViewBindings.findChildViewById(rootView, id);
      if (donation3Container == null) {
        break missingId;
      }

      id = R.id.donation_4_container;
      ConstraintLayout donation4Container = ViewBindings.findChildViewById(rootView, id);
      if (donation4Container == null) {
        break missingId;
      }

      id = R.id.donation_5_container;
      ConstraintLayout donation5Container = ViewBindings.findChildViewById(rootView, id);
      if (donation5Container == null) {
        break missingId;
      }

      id = R.id.donation_6_container;
      ConstraintLayout donation6Container = ViewBindings.findChildViewById(rootView, id);
      if (donation6Container == null) {
        break missingId;
      }

      id = R.id.ivBack;
      // The local's type becomes a cast on the generic result. A view of another type under ivBack
      // throws ClassCastException, not the missing-view error.
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_donate_1;
      ImageView ivDonate1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDonate1 == null) {
        break missingId;
      }

      id = R.id.iv_donate_2;
      ImageView ivDonate2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDonate2 == null) {
        break missingId;
      }

      id = R.id.iv_donate_3;
      ImageView ivDonate3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDonate3 == null) {
        break missingId;
      }

      id = R.id.iv_donate_4;
      ImageView ivDonate4 = ViewBindings.findChildViewById(rootView, id);
      if (ivDonate4 == null) {
        break missingId;
      }

      id = R.id.iv_donate_5;
      ImageView ivDonate5 = ViewBindings.findChildViewById(rootView, id);
      if (ivDonate5 == null) {
        break missingId;
      }

      id = R.id.iv_donate_6;
      ImageView ivDonate6 = ViewBindings.findChildViewById(rootView, id);
      if (ivDonate6 == null) {
        break missingId;
      }

      // The cast sits between the iv_donate_6 and topBarContainer lookups. A root that is not a
      // ConstraintLayout throws ClassCastException here, before the remaining fifteen IDs are
      // checked, even if one of them is missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.topBarContainer;
      ConstraintLayout topBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (topBarContainer == null) {
        break missingId;
      }

      // Names and prices alternate per index: tv_donate_1, tv_donate_1_price, tv_donate_2, and so
      // on up to 6.
      id = R.id.tv_donate_1;
      TextView tvDonate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDonate1 == null) {
        break missingId;
      }

      id = R.id.tv_donate_1_price;
      TextView tvDonate1Price = ViewBindings.findChildViewById(rootView, id);
      if (tvDonate1Price == null) {
        break missingId;
      }

      id = R.id.tv_donate_2;
      TextView tvDonate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDonate2 == null) {
        break missingId;
      }

      id = R.id.tv_donate_2_price;
      TextView tvDonate2Price = ViewBindings.findChildViewById(rootView, id);
      if (tvDonate2Price == null) {
        break missingId;
      }

      id = R.id.tv_donate_3;
      TextView tvDonate3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDonate3 == null) {
        break missingId;
      }

      id = R.id.tv_donate_3_price;
      TextView tvDonate3Price = ViewBindings.findChildViewById(rootView, id);
      if (tvDonate3Price == null) {
        break missingId;
      }

      id = R.id.tv_donate_4;
      TextView tvDonate4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDonate4 == null) {
        break missingId;
      }

      id = R.id.tv_donate_4_price;
      TextView tvDonate4Price = ViewBindings.findChildViewById(rootView, id);
      if (tvDonate4Price == null) {
        break missingId;
      }

      id = R.id.tv_donate_5;
      TextView tvDonate5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDonate5 == null) {
        break missingId;
      }

      id = R.id.tv_donate_5_price;
      TextView tvDonate5Price = ViewBindings.findChildViewById(rootView, id);
      if (tvDonate5Price == null) {
        break missingId;
      }

      id = R.id.tv_donate_6;
      TextView tvDonate6 = ViewBindings.findChildViewById(rootView, id);
      if (tvDonate6 == null) {
        break missingId;
      }

      id = R.id.tv_donate_6_price;
      TextView tvDonate6Price = ViewBindings.findChildViewById(rootView, id);
      if (tvDonate6Price == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // All thirty-two lookups have succeeded by this point. The only state passed on is the root
      // cast above.
      return new FragmentDonateBinding(root);
    }
    // For example, if only tv_donate_4_price is missing, twenty-five lookups succeed, id stays at
    // tv_donate_4_price, and the message gives its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
