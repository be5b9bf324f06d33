/*
 * Collects theme changes only while the fragment's view is at least STARTED, and restarts
 * collection each time it returns there.
 */
package app.theme2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.sollatra.todolist.Fragments.ThemeSelectionMainFragment

suspend fun ThemeSelectionMainFragment.observeThemeChanges()
{
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectThemeChanges()
    }
}
