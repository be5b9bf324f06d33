/*
 * While the fragment is at least STARTED, collects notificationSound and renders each ad.
 * Collection is cancelled on stop and restarted on the next start.
 */
package app.ui.ringtone

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.sollatra.todolist.ui.main.RingtoneSelection.RingtoneSelectionFragment

suspend fun RingtoneViewCreatedLambda(fragment: RingtoneSelectionFragment) {
    fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        fragment.viewModel.notificationSound.collect(NativeAdBinderCollector(fragment))
    }
}
