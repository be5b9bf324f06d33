/*
 * Handles the result of a review-info request. A failed request ends the handler without running
 * onComplete. A detached fragment runs onComplete without showing anything. Otherwise the handler
 * launches the review flow and runs onComplete when that flow finishes.
 */
package app.utils

import androidx.fragment.app.Fragment
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

class StartInAppReviewListener(
    private val fragment: Fragment,
    private val reviewManager: ReviewManager,
    private val onComplete: () -> Unit,
) : OnCompleteListener<ReviewInfo> {

    override fun onComplete(task: Task<ReviewInfo>) {
        if (!task.isSuccessful) return
        val reviewInfo = task.result
        if (!fragment.isAdded || fragment.activity == null) {
            onComplete.invoke()
            return
        }
        val flow = reviewManager.launchReviewFlow(fragment.requireActivity(), reviewInfo)

        flow.addOnCompleteListener(ReviewCompletedListener(onComplete))
    }
}
