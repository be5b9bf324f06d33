/*
 * Returns the host activity's ViewModelStore on each call, so view models resolved through it are
 * scoped to the activity rather than to the fragment.
 */
package app.ui.adapters

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

public class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {

	override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
