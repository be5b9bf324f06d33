/*
 * Keeps the plan label and the upgrade container in step with viewModel.premiumStatus for as long
 * as the view lifecycle runs.
 */
package app.statistics

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.sollatra.todolist.R
import com.sollatra.todolist.ui.main.MineFragment.MyStatisticsFragment

suspend fun MyStatisticsFragment.onViewCreatedCoroutine(){
    // Collection runs only while the view is at least STARTED; it is cancelled on stop and
    // restarts on the next start.
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.premiumStatus.collect {
            when (it) {
                true -> {
                    binding!!.userPlan.text = getString(R.string.premium)
                    binding!!.upgradeToProContainer.visibility = View.GONE
                }

                false -> {
                    binding!!.userPlan.text = getString(R.string.free_plan)
                    binding!!.upgradeToProContainer.visibility = View.VISIBLE
                }

                // A null status leaves the current text and visibility unchanged.
                null -> {}
            }
        }
    }
}
