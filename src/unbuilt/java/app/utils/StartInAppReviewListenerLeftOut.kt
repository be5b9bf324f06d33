// Left out: Play Core's launchReviewFlow internals (review dialog activity, result receiver) inlined here by the decompiler; StartInAppReviewListener calls the served library's ReviewManager.launchReviewFlow instead.
package app.utils

import android.app.Activity
import android.content.Intent
import android.os.Handler
import androidx.fragment.app.Fragment
import com.google.android.gms.internal.ads.l8_2
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import review.ReviewDetails
import review.ReviewResultReceiver
import tasks.CompletableTask
import tasks.TaskCompleteListener
import tasks.TaskHandle
import tasks.TaskSource
import tasks.TaskUtils

/**
 * A successful request leads to one call of onComplete, either directly when the flow is skipped
 * or through ReviewCompletedListener once the flow task completes.
 */
class StartInAppReviewListener(
    private val fragment: Fragment,
    private val reviewManager: l8_2,
    private val onComplete: () -> Unit,
) : TaskCompleteListener {

    /**
     * A failed request ends silently without calling onComplete.
     */
    override fun onComplete(task: TaskHandle) {
        if (!task.isSuccessful()) return
        // The cast throws if the task's result is not a ReviewDetails.
        val reviewInfo = task.result() as ReviewDetails
        // When the fragment is not in a usable state, the flow is skipped but onComplete still
        // runs so callers are not left waiting.
        if (!fragment.u() || fragment.i() == null) {
            onComplete.invoke()
            return
        }
        val activity: Activity = fragment.T()
        // Assigned exactly once in the branch below, so it can be a val without an initializer.
        val flow: CompletableTask<*>
        // A no-op review info completes immediately, so onComplete is called without showing
        // anything.
        if (reviewInfo.isNoOp()) {
            flow = TaskUtils.completed(null)
        } else {
            val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
            intent.putExtra("confirmation_intent", reviewInfo.pendingIntent())
            // The caller window's system UI visibility flags go along under window_flags.
            intent.putExtra("window_flags", activity.window.decorView.windowSystemUiVisibility)
            // The receiver completes this task when the review dialog reports back, which then
            // triggers onComplete.
            val taskSource: TaskSource<*> = TaskSource<Any>()
            // reviewManager.c must be a Handler, or this cast throws before any activity starts.
            intent.putExtra("result_receiver", ReviewResultReceiver(reviewManager.c as Handler, taskSource))
            activity.startActivity(intent)
            // This task stays pending until the receiver completes taskSource; if no result
            // arrives, onComplete never runs.
            flow = taskSource.task
        }

        // Both branches meet here, so one listener covers an already completed task and a pending
        // one alike.
        flow.addOnCompleteListener(ReviewCompletedListener(onComplete))
    }
}
