/*
 * Ends a boolean producer on failure: trySend offers false without suspending, and close then ends
 * the channel so collectors finish.
 */
package app.datasource

import com.google.android.gms.tasks.OnFailureListener
import kotlinx.coroutines.channels.ProducerScope

/**
 * Failure listener of the backup downloads: sends false and closes the producer.
 */
class BooleanFalseFailureListener(private val scope: ProducerScope<Boolean>) : OnFailureListener {
    override fun onFailure(e: Exception) {
        scope.trySend(false)
        scope.close()
    }
}
