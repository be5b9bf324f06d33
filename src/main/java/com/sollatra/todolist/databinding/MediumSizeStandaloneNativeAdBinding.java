/*
 * Binds the views of a native ad laid out by medium_size_standalone_native_ad. A ConstraintLayout
 * root holds a NativeAdView together with a MediaView, headline, body, icon and call-to-action
 * button. The three inflate overloads differ only in how they handle the parent, and all of them
 * end in bind. bind checks ten children in order and keeps six of them in public fields. The ids
 * body, cta and primary are stored as adBody, adCallToAction and adHeadline, so the field names do
 * not match the layout ids.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sollatra.todolist.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;

public final class MediumSizeStandaloneNativeAdBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView adBody;

  public final MaterialButton adCallToAction;

  public final ImageView adIcon;

  public final MediaView adMedia;

  public final NativeAdView nativeAdView;

  public final TextView adHeadline;

  public MediumSizeStandaloneNativeAdBinding(ConstraintLayout rootView,
      TextView adBody, MaterialButton adCallToAction,
      ImageView adIcon, MediaView adMedia, NativeAdView nativeAdView,
      TextView adHeadline) {
    this.rootView = rootView;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adIcon = adIcon;
    this.adMedia = adMedia;
    this.nativeAdView = nativeAdView;
    this.adHeadline = adHeadline;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MediumSizeStandaloneNativeAdBinding inflate(LayoutInflater inflater) {
    // The null argument resolves to the FrameLayout overload, the only two-parameter inflate, so
    // this inflates with no parent.
    return inflate(inflater, null);
  }

  public static MediumSizeStandaloneNativeAdBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.medium_size_standalone_native_ad, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException. Inflation itself never attaches, so the root is added at most once,
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MediumSizeStandaloneNativeAdBinding inflate(LayoutInflater inflater,
      FrameLayout parent) {
    // Passing parent lets the inflater build layout params for the root from that FrameLayout,
    // while false keeps the root unattached, so the caller must add it.
    return bind(inflater.inflate(R.layout.medium_size_standalone_native_ad, parent, false));
  }

  public static MediumSizeStandaloneNativeAdBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.ad_notification_view;
      // ad_notification_view, media_wrapper, middle and top are required but not stored, so they
      // must exist even though no field exposes them.
      TextView adNotificationView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adNotificationView == null) {
        break missingId;
      }

      id = R.id.body;
      TextView adBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.cta;
      MaterialButton adCallToAction = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView adIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.media_view;
      MediaView adMedia = (MediaView) ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.media_wrapper;
      ConstraintLayout mediaWrapper = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mediaWrapper == null) {
        break missingId;
      }

      id = R.id.middle;
      ConstraintLayout middle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      // nativeAdView is found as a child of the root, not as the root itself, so the
      // ConstraintLayout wraps it.
      NativeAdView nativeAdView = (NativeAdView) ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.primary;
      TextView adHeadline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.top;
      ConstraintLayout top = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The root cast follows all ten lookups, so a non-ConstraintLayout root throws
      // ClassCastException only once every child was found.
      return new MediumSizeStandaloneNativeAdBinding((ConstraintLayout) rootView,
          adBody, adCallToAction, adIcon, adMedia, nativeAdView, adHeadline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
