/*
 * Passes results between navigation destinations through the saved state of back stack entries. A
 * dialog calls setBackStackResult to store a value on the entry beneath it, and can pop itself
 * afterwards. The fragment below reads the value with observeSavedStateResult, which watches the
 * top entry's saved state under the same key.
 */
package app.utils

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment as NavControllerProvider
import java.io.Serializable

fun Fragment.getBackStackEntryForDestination(destinationId: Int): NavController? {
    // Returns the controller only while the current destination has this id, otherwise null.
    return if (NavControllerProvider.findNavController(this).currentDestination?.id == destinationId) {
        NavControllerProvider.findNavController(this)
    } else {
        null
    }
}

fun <T> Fragment.observeSavedStateResult(
    key: String,
    callback: (T) -> Unit,
) {
    // Binds to the view lifecycle, so call it only while the view exists. With an empty back stack
    // nothing is observed.
    NavControllerProvider.findNavController(this)
        .currentBackStack.value
        .lastOrNull()
        ?.savedStateHandle?.getLiveData<T>(key)?.observe(viewLifecycleOwner) { callback(it) }
}

fun DialogFragment.setBackStackResult(
    key: String,
    result: Serializable,
    shouldPop: Boolean,
) {
    // Newest entry below the current one that is not a navigation graph
    NavControllerProvider.findNavController(this).currentBackStack.value.reversed().asSequence().drop(1).filter {
        // Stack [graph, A, B] reversed, with B dropped, gives [A, graph], so A receives the
        // result.
        it.destination !is NavGraph
    }.firstOrNull()?.let {
        (it.savedStateHandle as SavedStateHandle?)?.set(key, result)
    }

    // The value is set before the pop, so it is already in A's state when A becomes current.
    if (shouldPop) {
        NavControllerProvider.findNavController(this).popBackStack()
    }
}

// The helpers above in the form their callers use: the fragment as the last argument.
fun getBackStackEntryForDestination(destinationId: Int, fragment: Fragment): NavController? =
    fragment.getBackStackEntryForDestination(destinationId)

/**
 * The JvmName is required because this has the same JVM signature as the extension it wraps.
 */
@JvmName("observeSavedStateResultOf")
fun <T> observeSavedStateResult(fragment: Fragment, key: String, callback: (T) -> Unit) =
    fragment.observeSavedStateResult(key, callback)
