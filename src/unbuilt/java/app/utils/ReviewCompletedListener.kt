package app.utils

import tasks.TaskCompleteListener
import tasks.TaskHandle

class ReviewCompletedListener(
    private val onCompleteAction: () -> Unit,
) : TaskCompleteListener {
    /**
     * Runs on every completion, success or failure.
     */
    override fun onComplete(task: TaskHandle) {
        onCompleteAction.invoke()
    }
}
