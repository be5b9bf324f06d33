// Stand-in for androidx.hilt:hilt-navigation's HiltViewModelFactory (not served): own code. The factory for view
// models kept in a navigation back-stack entry is the activity's Hilt factory over the entry's own default factory.
@file:JvmName("HiltViewModelFactory")

package androidx.hilt.navigation

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

@JvmName("create")
fun HiltViewModelFactory(context: Context, navBackStackEntry: NavBackStackEntry): ViewModelProvider.Factory {
    var current = context
    while (current !is ComponentActivity) {
        current = (current as? ContextWrapper)?.baseContext
            ?: throw IllegalStateException("Expected an activity context for creating a HiltViewModelFactory but instead found: $context")
    }
    return DefaultViewModelFactories.getActivityFactory(current, navBackStackEntry.defaultViewModelProviderFactory)
}
