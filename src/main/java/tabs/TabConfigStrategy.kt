/*
 * Leaves every tab as it was created: onConfigureTab sets neither text nor icon at any position.
 */
package tabs

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The onboarding page indicator: one tab per page, shown as a dot by the tab layout's style, with no text.
 */
class TabConfigStrategy : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
    }
}
