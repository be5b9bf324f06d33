// Stand-in for androidx.hilt:hilt-navigation-fragment (not served): own code. The view model is kept in the back-stack
// entry of the navigation graph navGraphId, so every screen of that graph shares one, and it is made by the
// fragment's default (Hilt) factory, with the entry's creation extras (its arguments and saved state).
package androidx.hilt.navigation.fragment

import androidx.annotation.IdRes
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.NavHostFragment

@MainThread
inline fun <reified VM : ViewModel> Fragment.hiltNavGraphViewModels(@IdRes navGraphId: Int): Lazy<VM> {
    val backStackEntry by lazy { NavHostFragment.findNavController(this).getBackStackEntry(navGraphId) }
    // The factory here is the fragment's own default factory, where the library builds a
    // HiltViewModelFactory from the activity and this back-stack entry.
    return createViewModelLazy(
        VM::class,
        { backStackEntry.viewModelStore },
        { backStackEntry.defaultViewModelCreationExtras },
        { defaultViewModelProviderFactory }
    )
}
