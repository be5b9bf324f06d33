package com.sollatra.todolist.databinding;

import a0.f_2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sollatra.todolist.R;

/**
 * Exposes only the rating bar; the text and card are validated but dropped.
 */
public final class InAppRateUsFeedCardBinding {
  public final ConstraintLayout rootView;

  public final RatingBar ratingBar;

  public InAppRateUsFeedCardBinding(ConstraintLayout rootView,
      RatingBar ratingBar) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
  }

  public static InAppRateUsFeedCardBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.in_app_rate_us_feed_card, null, false));
  }

  /**
   * Lookup order decides which missing id is reported when several are absent.
   */
  public static InAppRateUsFeedCardBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.ViewIds.did_you_like_text;
      TextView didYouLikeText = (TextView) f_2.e(rootView, id);
      if (didYouLikeText == null) {
        break missingId;
      }

      id = R.ViewIds.rate_us_card;
      CardView rateUsCard = (CardView) f_2.e(rootView, id);
      if (rateUsCard == null) {
        break missingId;
      }

      // The root is cast before the rating bar lookup, so a wrong root type fails first even if
      // ratingBar is missing.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;
      id = R.ViewIds.ratingBar;
      RatingBar ratingBar = (RatingBar) f_2.e(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      return new InAppRateUsFeedCardBinding(rootView1, ratingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
