/*
 * Runs the given action once the review flow's task ends, whether or not it succeeded.
 */
package app.utils

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class ReviewCompletedListener(
    private val onCompleteAction: () -> Unit,
) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        onCompleteAction.invoke()
    }
}
