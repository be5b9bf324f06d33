/*
 * Hooks up the rating bar once, when the holder is built, and hands the holder itself to
 * RatingBarChangeListener so it can reach binding and onRatingSelected.
 */
package app.ui.clicks

import androidx.recyclerview.widget.RecyclerView
import com.sollatra.todolist.databinding.InAppRateUsFeedCardBinding

/**
 * The rate-us card in the task list; the stars the user picks go to onRatingSelected.
 */
class RateUsFeedHolder(
    val binding: InAppRateUsFeedCardBinding,
    val onRatingSelected: ((Float) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.ratingBar.onRatingBarChangeListener = RatingBarChangeListener(this)
    }
}
