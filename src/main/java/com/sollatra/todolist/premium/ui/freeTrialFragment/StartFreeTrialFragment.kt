/*
 * Runs the free-trial screen. Once the view exists, it wires the start-trial card, the
 * show-all-plans text and the close area to helper click listeners, selects ANNUAL in the
 * activity-scoped PremiumNewViewModel, starts collecting free-trial messages and pulses the start
 * card. Back presses are routed to the close area's click. Destroying the view restores the status
 * bar color and drops the binding.
 */
package com.sollatra.todolist.premium.ui.freeTrialFragment

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import app.ui.util.startPulseAnimation

import app.billing3.OfferPeriod

import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.FragmentPremiumFreeTrialBinding
import com.sollatra.todolist.premium.ui.premiumFragment.PremiumNewViewModel

import dagger.hilt.android.AndroidEntryPoint

import com.google.android.material.dialog.MaterialAlertDialogBuilder as AlertDialogBuilder

import app.premium.ui.DialogDismissListener as DismissDialogClickListener
import app.freetrial.FragmentButtonClickListener
import app.freetrial.FreeTrialMessageCollector
import app.freetrial.NavigationClickListener
import app.freetrial.TaskAndStatsClickListener

import kotlinx.coroutines.launch

import app.utils.resolveThemeAttribute
import app.utils.WindowColorHelper

@AndroidEntryPoint
class StartFreeTrialFragment :
    Hilt_StartFreeTrialFragment(R.layout.fragment_premium_free_trial) {

    var binding: FragmentPremiumFreeTrialBinding? = null
    /**
     * activityViewModels is assigned here, not used as a delegate, so this holds a Lazy and the
     * model is reached through viewModel.value.
     */
    val viewModel = activityViewModels<PremiumNewViewModel>()

    override fun onDestroyView() {
        super.onDestroyView()
        WindowColorHelper.setStatusBarColor(
            requireActivity(),
            resolveThemeAttribute(R.attr.colorPrimary, requireContext())
        )

        // After this, every binding?. access, including those in the back callback and
        // setBannerVisible, does nothing.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentPremiumFreeTrialBinding.bind(view)

        binding?.startFreeTrialCard?.setOnClickListener(FragmentButtonClickListener(this, 0))
        // Because the model is activity-scoped, this ANNUAL selection outlives the fragment.
        viewModel.value.userChangedOffer(OfferPeriod.ANNUAL)
        // This uses the fragment's lifecycleScope, so collection ends when the fragment is
        // destroyed, not when only its view is.
        lifecycleScope.launch { FreeTrialMessageCollector(fragment = this@StartFreeTrialFragment).collect() }
        binding?.showAllPlansText?.setOnClickListener(
            TaskAndStatsClickListener(
                this,
                0
            )
        )
        binding?.closeFreeTrialLayout?.setOnClickListener(NavigationClickListener(this, 0))
        binding?.startFreeTrialCard?.startPulseAnimation()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is enabled from the start and owned by this fragment, so it acts only while
        // the fragment is at least STARTED and is removed on destroy. With no binding, the press
        // is consumed with no effect.
        val customBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                binding?.closeFreeTrialLayout?.performClick()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, customBackPressedCallback)
    }


    companion object {
        const val INITIAL_VALUE = 0

        /**
         * Returns null when there is no binding; otherwise it shows or removes the progress layer
         * and returns Unit.
         */
        fun StartFreeTrialFragment.setBannerVisible(show: Boolean) =
            binding?.progressLayer?.run {
                visibility = if (show) View.VISIBLE else View.GONE
            }

        /**
         * Builds and shows the dialog immediately; its OK button is handled by
         * DismissDialogClickListener.
         */
        fun StartFreeTrialFragment.showPremiumDialog() {
            AlertDialogBuilder(requireContext(), 0)
                .setTitle(getString(R.string.premium_version_title))
                .setMessage(getString(R.string.enjoy_the_premium_version))
                .setPositiveButton(getString(android.R.string.ok), DismissDialogClickListener())
                .show()
        }
    }
}
