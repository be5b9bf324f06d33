package app.ui.clicks

import android.widget.RatingBar

/**
 * Passes ratings chosen by the user to the picker's callback as a float.
 */
class RatingBarChangeListener(val base: RateUsFeedHolder) : RatingBar.OnRatingBarChangeListener {
    /**
     * @param ratingBar The RatingBar whose rating has changed.
     * @param rating The current rating.
     * @param fromUser True if the change was made by the user.
     */
    override fun onRatingChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) {
        // Changes set from code are ignored, so setting the rating never fires the callback.
        if (fromUser) {
            (base.onRatingSelected)?.invoke(rating)
        }
    }
}
