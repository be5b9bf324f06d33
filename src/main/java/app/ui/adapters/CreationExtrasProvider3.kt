/*
 * Gives back the default creation extras of the fragment's activity on each call; requireActivity
 * throws if the fragment has no activity.
 */
package app.ui.adapters

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider3(private val fragment: Fragment) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = fragment.requireActivity().defaultViewModelCreationExtras
}
