/*
 * Binds the video viewer layout to its root ConstraintLayout, a MaterialToolbar and an ExoPlayer
 * PlayerView. inflate produces a parentless view from activity_video_view and passes it to bind.
 * bind requires both children in order and throws a NullPointerException naming the first one
 * missing.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sollatra.todolist.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityVideoViewBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialToolbar toolbar;

  public final PlayerView videoView;

  public ActivityVideoViewBinding(ConstraintLayout rootView,
      MaterialToolbar toolbar, PlayerView videoView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.videoView = videoView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityVideoViewBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_video_view, null, false));
  }

  public static ActivityVideoViewBinding bind(View rootView) {
    int id;
    missingId: {
      // The toolbar field comes from the id video_toolbar, so the field and id names differ.
      id = R.id.video_toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.video_view;
      // Cast to ExoPlayer's PlayerView, so the layout must declare that exact type under
      // video_view.
      PlayerView videoView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ActivityVideoViewBinding((ConstraintLayout) rootView, toolbar, videoView);
    }
    // If the toolbar lookup succeeded but video_view did not, id still holds video_view and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
