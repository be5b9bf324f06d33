/*
 * Wraps the views of the feed_ad layout in typed fields so callers need no repeated lookups. Both
 * the two-argument and three-argument inflate methods inflate the layout and hand the root to
 * bind; the one-argument form delegates to the two-argument one. bind checks that every required
 * child exists, casts each child to its expected type and builds the object. A missing child ends
 * in a NullPointerException that names its resource. Several fields are second names for the same
 * view, so a change made through one is seen through the other.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sollatra.todolist.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;

public final class FeedAdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final NativeAdView articleAdLayout;

  @NonNull
  public final MaterialButton adButton;

  @NonNull
  public final MaterialButton adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final MediaView adImage;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final TextView adText;

  @NonNull
  public final TextView adBody;

  public FeedAdBinding(@NonNull ConstraintLayout rootView, @NonNull NativeAdView nativeAdView,
      @NonNull MaterialButton adButton, @NonNull TextView adHeadline, @NonNull MediaView adImage,
      @NonNull TextView adText) {
    this.rootView = rootView;
    this.nativeAdView = nativeAdView;
    // articleAdLayout, adCallToAction, adMedia and adBody get the same references as nativeAdView,
    // adButton, adImage and adText, so each pair always points at one view.
    this.articleAdLayout = nativeAdView;
    this.adButton = adButton;
    this.adCallToAction = adButton;
    this.adHeadline = adHeadline;
    this.adImage = adImage;
    this.adMedia = adImage;
    this.adText = adText;
    this.adBody = adText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedAdBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters are not resolved against any container.
    return inflate(inflater, null);
  }

  @NonNull
  public static FeedAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than parent; parent
    // only supplies layout parameters, and any attaching is done separately below.
    View root = inflater.inflate(R.layout.feed_ad, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.feed_ad, parent, false);
    return bind(root);
  }

  @NonNull
  public static FeedAdBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.article_ad_layout;
      // findChildViewById searches each child subtree of rootView in child order and returns the
      // first match, so the root itself is never matched. A null result leaves the labeled block
      // with id still set to this lookup.
      NativeAdView nativeAdView = (NativeAdView) ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      // linearLayout4, linearLayout7 and, further down, lock_screen_ad_place must exist, but none
      // of them is stored in a field.
      id = R.id.linearLayout4;
      ConstraintLayout linearLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      ConstraintLayout linearLayout7 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.lock_screen_ad_button;
      MaterialButton adButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (adButton == null) {
        break missingId;
      }

      id = R.id.lock_screen_ad_headline;
      TextView adHeadline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.lock_screen_ad_image;
      MediaView adImage = (MediaView) ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.lock_screen_ad_place;
      TextView adPlace = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adPlace == null) {
        break missingId;
      }

      id = R.id.lock_screen_ad_text;
      TextView adText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adText == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException rather than the missing-view message.
      return new FeedAdBinding((ConstraintLayout) rootView, nativeAdView, adButton, adHeadline,
          adImage, adText);
    }
    // id still holds the lookup that failed. If lock_screen_ad_headline were absent, the message
    // would end with that id's full resource name from getResourceName, and the later ids would
    // not be checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
