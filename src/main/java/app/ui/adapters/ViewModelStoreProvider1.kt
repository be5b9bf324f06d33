package app.ui.adapters

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Returns the view-model store of the fragment's activity; requireActivity throws if the fragment
 * is detached.
 */
internal class ViewModelStoreProvider1(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
