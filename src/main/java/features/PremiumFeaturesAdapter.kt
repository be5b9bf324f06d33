/*
 * Supplies the paywall's ViewPager2 with one PremiumFeaturePageFragmentNew, built fresh whenever
 * the pager asks.
 */
package features

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sollatra.todolist.premium.ui.premiumFeatureFragment.PremiumFeaturePageFragmentNew

/**
 * The paywall's feature pager: one page listing the six premium features.
 */
class PremiumFeaturesAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = 1

    /**
     * Positions only run up to getItemCount - 1, so the page always receives position 0.
     */
    override fun createFragment(position: Int): Fragment =
        PremiumFeaturePageFragmentNew().apply { arguments = bundleOf("position" to position) }
}
