/*
 * Binds the fragment_repeat_end_count layout and keeps its cancel icon, a RecyclerView and the
 * root. bind requires five IDs in order but stores only those two views, and it throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sollatra.todolist.R;

public final class FragmentRepeatEndCountBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView cancelIcon;

  public final RecyclerView repeatEndCountRecycler;

  /**
   * cancelIcon comes before rootView here, unlike the other bindings, and bind passes ivCancel
   * first to match that order.
   */
  public FragmentRepeatEndCountBinding(AppCompatImageView cancelIcon,
      ConstraintLayout rootView, RecyclerView repeatEndCountRecycler) {
    this.rootView = rootView;
    this.cancelIcon = cancelIcon;
    this.repeatEndCountRecycler = repeatEndCountRecycler;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentRepeatEndCountBinding inflate(LayoutInflater inflater) {
    // The layout is inflated with a null parent, so the returned root is detached and its XML
    // layout_ attributes apply only after the caller attaches it.
    return bind(inflater.inflate(R.layout.fragment_repeat_end_count, null, false));
  }

  public static FragmentRepeatEndCountBinding bind(View rootView) {
    // Every required view is looked up in turn; the first missing one is reported.
    int id;
    // After a break, id still holds the ID of the lookup that returned null.
    missingId: {
      id = R.id.ivCancel;
      AppCompatImageView ivCancel = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      // In this layout R.id.repeatCountContainer is cast to ConstraintLayout, while
      // fragment_repeat_end casts the same ID name to MaterialCardView. Each layout's own cast is
      // the one that applies.
      id = R.id.repeatCountContainer;
      ConstraintLayout repeatCountContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (repeatCountContainer == null) {
        break missingId;
      }

      id = R.id.repeatEndCountRecycler;
      RecyclerView repeatEndCountRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (repeatEndCountRecycler == null) {
        break missingId;
      }

      id = R.id.topBarContainer;
      ConstraintLayout topBarContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBarContainer == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The container, topBarContainer and tvName found above must exist but are dropped here, and
      // the root must be a ConstraintLayout for the cast to pass.
      return new FragmentRepeatEndCountBinding(ivCancel, (ConstraintLayout) rootView,
          repeatEndCountRecycler);
    }
    // This line is reached only through a break, and the message carries the package:type/entry
    // name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
