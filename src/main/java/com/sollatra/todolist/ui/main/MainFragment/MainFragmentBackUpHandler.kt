/*
 * Used as an Int callback that ignores its argument and navigates from the main fragment's
 * back-stack entry to the backup/restore screen, skipping navigation when the lookup returns null.
 */
package com.sollatra.todolist.ui.main.MainFragment

import androidx.navigation.ActionOnlyNavDirections
import com.sollatra.todolist.R
import app.utils.getBackStackEntryForDestination

class MainFragmentBackUpHandler(private val fragment: MainFragment) :
    (Int) -> Unit {

    override fun invoke(value: Int) {
        getBackStackEntryForDestination(R.id.mainFragment, fragment)
            ?.navigate(ActionOnlyNavDirections(R.id.action_mainFragment_to_backUpRestoreFragment))
    }
}
