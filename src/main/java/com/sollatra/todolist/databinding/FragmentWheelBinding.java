/*
 * Binds the fragment_wheel layout, giving typed access to a spin button, a close icon and a
 * LuckyWheel view. inflate builds the detached tree, and bind looks up the three ids in order.
 * bind stores every view it checks. If any id is missing, bind throws and names that id.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sollatra.todolist.R;
import com.sollatra.todolist.utils.luckywheel.LuckyWheel;
import com.google.android.material.button.MaterialButton;

/** @noinspection ALL*/
public final class FragmentWheelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under id btnSpin.
   */
  @NonNull
  public final MaterialButton spinButton;

  /**
   * Found under id ivClose.
   */
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LuckyWheel luckyWheel;

  public FragmentWheelBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton spinButton, @NonNull ImageView closeIcon,
      @NonNull LuckyWheel luckyWheel) {
    this.rootView = rootView;
    this.spinButton = spinButton;
    this.closeIcon = closeIcon;
    this.luckyWheel = luckyWheel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWheelBinding inflate(@NonNull LayoutInflater inflater) {
    // Returned unattached; the caller must place the root in a container.
    return bind(inflater.inflate(R.layout.fragment_wheel, null, false));
  }

  @NonNull
  public static FragmentWheelBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; id holds the one reported if it is missing.
    int id;
    missingId: {
      id = R.id.btnSpin;
      MaterialButton spinButton = ViewBindings.findChildViewById(rootView, id);
      if (spinButton == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // The assignment fixes the expected type, so a view with this id that is not a LuckyWheel
      // throws ClassCastException here instead of taking the missing-id path.
      id = R.id.luckyWheel;
      LuckyWheel luckyWheel = ViewBindings.findChildViewById(rootView, id);
      if (luckyWheel == null) {
        break missingId;
      }

      // Reached only once all three views exist; the root must be a ConstraintLayout for the cast
      // to pass.
      return new FragmentWheelBinding((ConstraintLayout) rootView, spinButton, closeIcon,
          luckyWheel);
    }
    // Example: a layout without btnSpin fails on the first check, and the message names btnSpin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
