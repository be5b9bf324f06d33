/*
 * Binds the fragment_user_permission layout, exposing its two buttons and its message text as
 * typed fields. inflate creates a detached tree and passes it to bind, which verifies five ids in
 * order. A guideline and an image must exist but are not kept. The first absent id aborts with an
 * exception that names it.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.sollatra.todolist.R;

/** @noinspection ALL*/
public final class FragmentUserPermissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under id later_user_permission_button, so the field name and the layout id differ.
   */
  @NonNull
  public final AppCompatButton laterButton;

  /**
   * Found under id set_user_permission_button.
   */
  @NonNull
  public final AppCompatButton setPermissionButton;

  /**
   * Found under id user_permission_text.
   */
  @NonNull
  public final TextView permissionText;

  /**
   * Both buttons share the type AppCompatButton, so swapping the second and third arguments still
   * compiles but binds each field to the wrong button.
   */
  public FragmentUserPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton laterButton, @NonNull AppCompatButton setPermissionButton,
      @NonNull TextView permissionText) {
    this.rootView = rootView;
    this.laterButton = laterButton;
    this.setPermissionButton = setPermissionButton;
    this.permissionText = permissionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; the caller adds getRoot() to its container.
    return bind(inflater.inflate(R.layout.fragment_user_permission, null, false));
  }

  @NonNull
  public static FragmentUserPermissionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; id holds the one reported if it is missing.
    int id;
    missingId: {
      // The guideline is checked first, so a layout missing several views reports guideline_center
      // before any button.
      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.later_user_permission_button;
      AppCompatButton laterButton = ViewBindings.findChildViewById(rootView, id);
      if (laterButton == null) {
        break missingId;
      }

      id = R.id.set_user_permission_button;
      AppCompatButton setPermissionButton = ViewBindings.findChildViewById(rootView, id);
      if (setPermissionButton == null) {
        break missingId;
      }

      id = R.id.user_permission_image;
      ImageView userPermissionImage = ViewBindings.findChildViewById(rootView, id);
      if (userPermissionImage == null) {
        break missingId;
      }

      id = R.id.user_permission_text;
      TextView permissionText = ViewBindings.findChildViewById(rootView, id);
      if (permissionText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all five lookups succeed; a root of
      // another type throws ClassCastException here.
      return new FragmentUserPermissionBinding((ConstraintLayout) rootView, laterButton,
          setPermissionButton, permissionText);
    }
    // getResourceName turns the int id back into a readable name such as
    // package:id/user_permission_text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
