/*
 * Feeds the onboarding ViewPager2 four pages, each a new BaseOnBoardingFragment whose "position"
 * argument is set when the pager asks for that page.
 */
package com.sollatra.todolist.ui.onBoarding

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The four onboarding pages. BaseOnBoardingFragment numbers its pages the other way round (1 is the fourth page, any
 * other number the first), so page p gets the number 4 - p.
 */
class OnBoardingAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = 4

    /**
     * Pager positions run 0 to 3 because getItemCount is 4, so position 0 gets 4 and position 3
     * gets 1.
     */
    override fun createFragment(position: Int): Fragment =
        BaseOnBoardingFragment().apply { arguments = bundleOf("position" to 4 - position) }
}
