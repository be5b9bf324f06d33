/*
 * Builds the holder for the repeat type screen, whose only required child is a recycler with the
 * id reminder_type_recycler. inflate creates the tree without a parent, and bind finds that
 * recycler under the root and wraps both. When the recycler is absent, bind throws a
 * NullPointerException naming its id instead.
 */
package com.sollatra.todolist.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollatra.todolist.R;

public final class FragmentRepeatTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView reminderTypeRecycler;

  public FragmentRepeatTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView reminderTypeRecycler) {
    this.rootView = rootView;
    this.reminderTypeRecycler = reminderTypeRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRepeatTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root is returned detached, and the caller must attach it.
    return bind(inflater.inflate(R.layout.fragment_repeat_type, null, false));
  }

  @NonNull
  public static FragmentRepeatTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // There is a single lookup, so when it fails the exception always names
      // reminder_type_recycler.
      id = R.id.reminder_type_recycler;
      RecyclerView reminderTypeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (reminderTypeRecycler == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new FragmentRepeatTypeBinding((ConstraintLayout) rootView, reminderTypeRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
