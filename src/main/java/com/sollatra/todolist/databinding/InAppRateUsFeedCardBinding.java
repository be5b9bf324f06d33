/*
 * Binds in_app_rate_us_feed_card and exposes only its root and rating bar. bind first requires
 * did_you_like_text and rate_us_card to exist, then casts the root, then looks up ratingBar.
 * Because of that order, a wrong root type is reported as ClassCastException before the rating bar
 * is checked.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sollatra.todolist.R;

public final class InAppRateUsFeedCardBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RatingBar ratingBar;

  public InAppRateUsFeedCardBinding(ConstraintLayout rootView,
      RatingBar ratingBar) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static InAppRateUsFeedCardBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.in_app_rate_us_feed_card, null, false));
  }

  public static InAppRateUsFeedCardBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The text and the card are required but not kept; if either is missing, binding ends with
      // that id.
      id = R.id.did_you_like_text;
      TextView didYouLikeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (didYouLikeText == null) {
        break missingId;
      }

      id = R.id.rate_us_card;
      CardView rateUsCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (rateUsCard == null) {
        break missingId;
      }

      // The cast result is reused as the binding's root in the constructor call below.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;
      id = R.id.ratingBar;
      RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      return new InAppRateUsFeedCardBinding(rootView1, ratingBar);
    }
    // The message carries the full resource name of whichever of the three ids failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
