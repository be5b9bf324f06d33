/*
 * Runs a timed "building up" screen: six step labels are marked checked one after another while a
 * progress bar and percentage text climb, then the user is sent to another destination.
 * onViewCreated binds the view, sets the bar's maximum and launches startBuildUp in
 * lifecycleScope. startBuildUp drives the steps and calls startCountDown, which adds one to the
 * shared progressValue per tick. When the sequence ends, a stored ads-flow setting decides whether
 * to open the paywall, restart MainActivity or go to the free-trial screen.
 */
package com.sollatra.todolist.premium.ui.buildingUpDiaryFragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import app.valrovio.ActionToPremiumFragmentNew2 as ActionToPaywall
import app.ui.util.applyCheckedStyle
import app.ui.util.applyUncheckedStyle
import app.ui.util.resetToUnchecked
import app.utils.WindowColorHelper
import app.utils.getBackStackEntryForDestination
import app.utils.resolveThemeAttribute as getThemeColor
import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.FragmentValroVioBinding
import com.sollatra.todolist.ui.main.MainActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import app.state.AttachFileState

class ValroVioFragment  : Hilt_ValroVioFragment(R.layout.fragment_build_up_diary){


    /**
     * Set in onViewCreated and cleared in onDestroyView. Every use goes through ?. so UI updates
     * made after the view is gone do nothing.
     */
    var binding: FragmentValroVioBinding? = null
    companion object{
        const val INITIAL_PROGRESS = 0
    }
    /**
     * Counts the ticks made by startCountDown across all steps. It is the value shown on the bar
     * and in the text, and is reset at the start of each run.
     */
    private var progressValue = INITIAL_PROGRESS
    private val viewModel: ValroVioFragmentViewModel by  viewModels()







    // Marks each step in turn while the progress runs, then moves on to the next screen
    suspend fun startBuildUp() {
        // All six labels are cleared before any is marked, so a repeated run starts from an
        // all-unchecked state.
        binding?.firstStepText?.resetToUnchecked()
        binding?.secondStepText?.resetToUnchecked()
        binding?.thirdStepText?.resetToUnchecked()
        binding?.fourthStepText?.resetToUnchecked()
        binding?.fifthStepText?.resetToUnchecked()
        binding?.sixthStepText?.resetToUnchecked()

        progressValue = INITIAL_PROGRESS

        binding?.firstStepText?.applyUncheckedStyle()
        // Each countdown adds ceil(total/time) ticks: 5 + 15 + 20 + 20 + 15 + 25 = 100 over the
        // six steps, which matches the bar maximum.
        startCountDown(500, 100)
        delay(400)
        binding?.firstStepText?.applyCheckedStyle()

        binding?.secondStepText?.applyUncheckedStyle()
        startCountDown(1500, 100)
        binding?.secondStepText?.applyCheckedStyle()

        binding?.thirdStepText?.applyUncheckedStyle()
        delay(400)
        startCountDown(1000, 50)
        binding?.thirdStepText?.applyCheckedStyle()

        binding?.fourthStepText?.applyUncheckedStyle()
        delay(200)
        startCountDown(2000, 100)
        binding?.fourthStepText?.applyCheckedStyle()

        binding?.fifthStepText?.applyUncheckedStyle()
        delay(600)
        startCountDown(1500, 100)
        binding?.fifthStepText?.applyCheckedStyle()

        binding?.sixthStepText?.applyUncheckedStyle()
        delay(500)
        startCountDown(2500, 100)
        binding?.sixthStepText?.applyCheckedStyle()

        delay(1000)

        Log.d("BuildingUp", "here")

        // Navigation only goes through the nav back stack while the fragment is still attached;
        // otherwise MainActivity is restarted instead.
        if (isAdded) {
            AttachFileState.isAttached = false
            // Setting 2 opens the paywall with true, 3 restarts MainActivity, and any other value
            // opens the start-free-trial screen.
            val adsFlowIntValue = viewModel.repository.settings.getAdsFlowType()

            when (adsFlowIntValue) {
                2 -> {
                    // If no back stack entry exists for valroVioFragment, the ?. skips navigation
                    // and nothing happens.
                    getBackStackEntryForDestination(R.id.valroVioFragment,this)?.navigate(ActionToPaywall(true))
                }

                3 -> {
                    val intent = Intent(requireContext(), MainActivity::class.java)
                    requireActivity().finish()
                    startActivity(intent)
                }

                else -> {
                    getBackStackEntryForDestination(R.id.valroVioFragment,this)?.navigate(ActionOnlyNavDirections(R.id.action_valroVioFragment_to_startFreeTrialFragment))
                }
            }
        } else {
            Log.d("BuildingUp", "uupsss")
            AttachFileState.isAttached = false
            val intent = Intent(requireContext(), MainActivity::class.java)
            requireActivity().finish()
            startActivity(intent)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        WindowColorHelper.setStatusBarColor(
            requireActivity(),
            getThemeColor(
                R.attr.colorSurface,
                requireContext()
            )
        )

        binding = FragmentValroVioBinding.bind(view)

        // Set to 100 because the six countdowns together add exactly 100 ticks.
        binding?.progressBar?.max = 100

        lifecycleScope.launch {
        startBuildUp()

        }



    }

    /**
     * Loops until the accumulated step time reaches the total, so 1000 ms in 50 ms steps gives 20
     * ticks of +1 each, spaced by delay(time).
     */
    private suspend fun startCountDown(totalTimeInMillis: Long, time: Long) {
        var totalTimeToRun: Long = 0

        while (totalTimeToRun < totalTimeInMillis) {

            // Gives up the thread and checks for cancellation before each tick, so a cancelled
            // scope stops the updates.
            yield()
            totalTimeToRun += time
            progressValue += 1
            binding?.progressBar?.setProgress(progressValue, true)
            // Shows the percent sign before the number, for example "%37".
            binding?.progressText?.text = ("%$progressValue")

            delay(time)

        }
    }

}
