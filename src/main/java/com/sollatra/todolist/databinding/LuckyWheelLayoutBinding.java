/*
 * Checks that lucky_wheel_layout has a RelativeLayout root containing an arrow ImageView and a
 * WheelView from the app's luckywheel utilities, and returns an empty binding. The arrow is
 * checked first, so it is the one reported when both are missing.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sollatra.todolist.R;
import com.sollatra.todolist.utils.luckywheel.WheelView;

public final class LuckyWheelLayoutBinding {
  public static LuckyWheelLayoutBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.lucky_wheel_layout, null, false));
  }

  public static LuckyWheelLayoutBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.wv_main_wheel;
      // wvMainWheel must be a WheelView or a subclass of it, or the cast throws ClassCastException
      // before any null check.
      WheelView wvMainWheel = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (wvMainWheel == null) {
        break missingId;
      }

      // The root cast comes last and its value is unused, so it only confirms the root type.
      RelativeLayout root = (RelativeLayout) rootView;
      return new LuckyWheelLayoutBinding();
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
