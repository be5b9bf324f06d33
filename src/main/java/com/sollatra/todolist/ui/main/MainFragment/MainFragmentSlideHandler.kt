/*
 * Used as a Float callback that passes each slide offset into ActionMainToInAppRateUs and
 * navigates from the main fragment's back-stack entry, or skips navigation if none is found.
 */
package com.sollatra.todolist.ui.main.MainFragment

import com.sollatra.todolist.R
import app.utils.getBackStackEntryForDestination
import app.main.ActionMainToInAppRateUs

class MainFragmentSlideHandler(private val fragment: MainFragment) :
    (Float) -> Unit {

    override fun invoke(slideOffset: Float) {
        getBackStackEntryForDestination(R.id.mainFragment, fragment)
            ?.navigate(ActionMainToInAppRateUs(slideOffset))
    }

}
