package app.utils

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import java.io.Serializable
import navhost.NavControllerProvider
import navigation.NavigationController
import navigation.NavigationGraph

/**
 * Returns the controller only when its current destination matches destinationId; otherwise null.
 */
fun Fragment.getBackStackEntryForDestination(destinationId: Int): NavigationController? {
    return if (NavControllerProvider.findNavController(this).currentDestination()?.id == destinationId) {
        NavControllerProvider.findNavController(this)
    } else {
        null
    }
}

fun <T> Fragment.observeSavedStateResult(
    key: String,
    callback: (T) -> Unit,
) {
    // Observes the saved state of the top back stack entry, so results set by a dialog on this
    // entry are delivered here.
    NavControllerProvider.findNavController(this)
        .backQueue
        .lastOrNull()
        ?.lazySavedStateHandle?.value?.getLiveData<T>(key)?.observe(r()) { callback(it) }
}

fun DialogFragment.setBackStackResult(
    key: String,
    result: Serializable,
    shouldPop: Boolean,
) {
    // Newest entry below the current one that is not a navigation graph
    NavControllerProvider.findNavController(this).backQueue.reversed().asSequence().drop(1).filter {
        // Graph entries hold no fragment to observe results, so the result goes to the newest
        // destination beneath the dialog.
        it.destination !is NavigationGraph
    }.firstOrNull()?.let {
        (it.lazySavedStateHandle.value as SavedStateHandle?)?.set(key, result)
    }

    // The result is stored before popping so the entry below already has it when it resumes.
    if (shouldPop) {
        NavControllerProvider.findNavController(this).popBackStack()
    }
}
