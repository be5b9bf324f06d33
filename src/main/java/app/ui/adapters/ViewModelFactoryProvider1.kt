package app.ui.adapters

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Returns the default view-model factory of the fragment's activity on each call; requireActivity
 * throws if the fragment has no activity attached.
 */
internal class ViewModelFactoryProvider1(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
