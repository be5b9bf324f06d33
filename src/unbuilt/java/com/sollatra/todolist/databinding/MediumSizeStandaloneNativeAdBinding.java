package com.sollatra.todolist.databinding;

import a0.f_2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sollatra.todolist.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of a standalone native ad; the fields are those the ad view is populated
 * through.
 */
public final class MediumSizeStandaloneNativeAdBinding {
  public final ConstraintLayout rootView;

  public final TextView body;

  public final MaterialButton cta;

  public final ImageView icon;

  public final MediaView mediaView;

  public final NativeAdView nativeAdView;

  public final TextView primary;

  public MediumSizeStandaloneNativeAdBinding(ConstraintLayout rootView,
      TextView body, MaterialButton cta,
      ImageView icon, MediaView mediaView, NativeAdView nativeAdView,
      TextView primary) {
    this.rootView = rootView;
    this.body = body;
    this.cta = cta;
    this.icon = icon;
    this.mediaView = mediaView;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
  }

  /**
   * Same as the two-argument form with a null parent, so no parent layout params are applied.
   */
  public static MediumSizeStandaloneNativeAdBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * The parent supplies layout params for the root, while false keeps the root unattached so the
   * caller adds it.
   */
  public static MediumSizeStandaloneNativeAdBinding inflate(LayoutInflater inflater,
      FrameLayout parent) {
    return bind(inflater.inflate(R.layout.medium_size_standalone_native_ad, parent, false));
  }

  /**
   * Ten children are required, but only some are stored; the rest must still exist for bind to
   * succeed.
   */
  public static MediumSizeStandaloneNativeAdBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The ad label is required but not exposed by this binding.
      id = R.id.ad_notification_view;
      TextView adNotificationView = (TextView) f_2.e(rootView, id);
      if (adNotificationView == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = (TextView) f_2.e(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.cta;
      MaterialButton cta = (MaterialButton) f_2.e(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) f_2.e(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.media_view;
      MediaView mediaView = (MediaView) f_2.e(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      // The media wrapper, middle and top containers are checked for presence only and are not
      // kept.
      id = R.id.media_wrapper;
      ConstraintLayout mediaWrapper = (ConstraintLayout) f_2.e(rootView, id);
      if (mediaWrapper == null) {
        break missingId;
      }

      id = R.id.middle;
      ConstraintLayout middle = (ConstraintLayout) f_2.e(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      NativeAdView nativeAdView = (NativeAdView) f_2.e(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.primary;
      TextView primary = (TextView) f_2.e(rootView, id);
      if (primary == null) {
        break missingId;
      }

      id = R.id.top;
      ConstraintLayout top = (ConstraintLayout) f_2.e(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast runs after all ten lookups succeed.
      return new MediumSizeStandaloneNativeAdBinding((ConstraintLayout) rootView,
          body, cta, icon, mediaView, nativeAdView, primary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
