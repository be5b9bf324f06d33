/*
 * Shows the premium purchase screen. It fills a feature pager, wires the buttons to
 * PremiumNewViewModel and collects the view model's state flows in lifecycleScope to switch
 * between the progress layer and the content and to bind the three offer cards. The toolbar
 * navigation button, the system back press and the dismissal of the premium dialog all lead to
 * handleToolbarNavigationOnClick. That method restarts MainActivity when the screen was opened
 * from onboarding. Otherwise it finishes the activity if the selected offer is purchased, or opens
 * the special-offer dialog. The view binding exists only between onCreateView and onDestroyView.
 */
package com.sollatra.todolist.premium.ui.premiumFragment

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.billing3.PurchaseResult
import app.premium.ui.PremiumOnCreatedCollector11
import app.premium.ui.PremiumRefreshJob
import app.premium.ui.PremiumStatusLaunchCollector
import app.premium.ui.PremiumStateCollectJob
import app.ui.util.openUrl
import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.FragmentPremiumBinding
import com.sollatra.todolist.premium.ui.PremiumActivity
import com.sollatra.todolist.ui.main.MainActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import app.ui.util.autoScroll
import app.ui.util.startPulseAnimation
import features.PremiumFeaturesAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.billing3.OfferPeriod
import app.utils.WindowColorHelper
import app.utils.getBackStackEntryForDestination
import app.utils.resolveThemeAttribute as resolveThemeColor

@AndroidEntryPoint
class PremiumFragmentNew : Hilt_PremiumFragmentNew() {

    /**
     * Created on first access in onViewCreated and kept for the fragment's lifetime, so a
     * recreated view gets the same adapter instance.
     */
    private val premiumFeaturesAdapter by lazy {
        PremiumFeaturesAdapter(requireActivity())
    }

    /**
     * Non-null only from onCreateView until onDestroyView; every binding!! use outside that window
     * throws.
     */
    var binding: FragmentPremiumBinding? = null

    companion object {
        // The first page of the feature pager.
        const val INITIAL_PAGE_INDEX = 0
    }

    val premiumViewModel: PremiumNewViewModel by viewModels()

    /**
     * The OK button adds nothing of its own; any dismissal (OK, tapping outside, back) runs
     * handleToolbarNavigationOnClick, so this dialog also works as the exit path after a pending
     * purchase.
     */
    fun showPremiumInfoDialog() {

        MaterialAlertDialogBuilder(requireContext()).setTitle(getString(R.string.premium_version_title))
            .setMessage(getString(R.string.enjoy_the_premium_version))
            .setPositiveButton(getString(android.R.string.ok)) { _, _ ->
            }.setOnDismissListener {
                handleToolbarNavigationOnClick()
            }.show()
    }

    /**
     * Exactly one of the two layers is visible: the progress layer while loading, the content
     * wrapper otherwise.
     */
    private fun updateLoadingVisibility(isLoading: Boolean) {
        binding!!.let {
            if (isLoading) {
                it.contentWrapper.visibility = View.GONE
                it.progressLayer.visibility = View.VISIBLE
            } else {
                it.contentWrapper.visibility = View.VISIBLE
                it.progressLayer.visibility = View.GONE
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment manager adds the returned root to
        // the container itself.
        binding = FragmentPremiumBinding.bind(
            inflater.inflate(
                R.layout.fragment_premium, container, false
            )
        )
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        WindowColorHelper.setStatusBarColor(
            requireActivity(), resolveThemeColor(R.attr.colorPrimary, requireContext())
        )

        binding!!.apply {
            premiumFeaturesViewPager.adapter = premiumFeaturesAdapter
            premiumFeaturesViewPager.autoScroll()
            // With only one feature page the tabs are hidden, since a single indicator would carry
            // no information.
            viewPagerTabs.isVisible = premiumFeaturesAdapter.itemCount > 1

            // The empty configurator leaves the tabs without text, so they act only as page dots
            // that follow the pager.
            TabLayoutMediator(viewPagerTabs, premiumFeaturesViewPager) { _, _ ->
            }.attach()

            restorePurchase.setOnClickListener {
                // Restores in the view model scope; the dialogs follow the restore state while
                // the view is started.
                premiumViewModel.viewModelScope.launch(block = PremiumRefreshJob(premiumViewModel))
                lifecycleScope.launch { PremiumStatusLaunchCollector(this@PremiumFragmentNew)() }
            }
            privacyPolicy.setOnClickListener { requireContext().openUrl(getString(R.string.privacy_policy_url)) }
            termsOfUse.setOnClickListener { requireContext().openUrl(getString(R.string.terms_of_use_url)) }
            upgradePremiumCard.setOnClickListener {
                // Buys the selected offer; the result arrives in errorState.
                premiumViewModel.startSaleProcess(requireActivity())
            }

            // premiumOfferCard is nullable, so a layout without it simply gets no click handler
            // for this period.
            yearCard.premiumOfferCard?.setOnClickListener {
                premiumViewModel.userChangedOffer(
                    OfferPeriod.ANNUAL
                )
            }

            monthCard.premiumOfferCard?.setOnClickListener {
                premiumViewModel.userChangedOffer(
                    OfferPeriod.MONTHLY
                )
            }

            lifeTimeCard.premiumOfferCard?.setOnClickListener {
                premiumViewModel.userChangedOffer(
                    OfferPeriod.LIFETIME
                )
            }

            lifecycleScope.launch {
                premiumViewModel.selectedOffer.collect { selectedOffer ->
                }
            }

            lifecycleScope.launch {
                // An empty list counts as still loading. For example, the initial emptyList()
                // shows the progress layer until getProducts returns offers; any non-empty list
                // shows the content.
                premiumViewModel.productsState.collect {
                    updateLoadingVisibility(it.isEmpty())
                    // Each offer card shows the offer of its period.
                    it.forEach { offer ->
                        when (offer.offerType) {
                            // Offers of any other period are ignored. If two offers share a
                            // period, the later one in the list is the one left bound.
                            OfferPeriod.ANNUAL -> yearCard.bindOffer(offer)
                            OfferPeriod.MONTHLY -> monthCard.bindOffer(offer)
                            OfferPeriod.LIFETIME -> lifeTimeCard.bindOffer(offer)
                            else -> {}
                        }
                    }
                }
            }

            // The selected card is highlighted, with the trial or billing line of its offer.
            lifecycleScope.launch { PremiumOnCreatedCollector11(this@PremiumFragmentNew)() }

            // The purchase state: progress, the premium dialog, or "did not complete".
            lifecycleScope.launch { PremiumStateCollectJob(this@PremiumFragmentNew) }

            lifecycleScope.launch {
                // A StateFlow replays its current value to each new collector, so a non-null
                // pending purchase shows the dialog again whenever this collection restarts.
                premiumViewModel.pendingPurchaseState.collect {
                    it?.let {
                        showPremiumInfoDialog()
                    }
                }
            }

            lifecycleScope.launch {
                premiumViewModel.campaignState.collect { campaignModel ->

                }
            }
            premiumToolbar.setNavigationOnClickListener {
                this@PremiumFragmentNew.handleToolbarNavigationOnClick()
            }
            upgradePremiumCard.startPulseAnimation()
        }
    }

    /**
     * The cast throws if the fragment is hosted by any activity other than PremiumActivity.
     */
    fun handleToolbarNavigationOnClick() {
        if ((requireActivity() as PremiumActivity).fromOnBoarding) {
            val mainIntent = Intent(requireContext(), MainActivity::class.java)
            // The transition options still come from this activity, since finish only schedules
            // its destruction; the main screen then replaces it.
            requireActivity().finish()

            startActivity(
                mainIntent, ActivityOptions.makeSceneTransitionAnimation(requireActivity()).toBundle()
            )
        } else {
            // The purchase check runs on Dispatchers.Default; awaiting it here resumes on the main
            // thread, so finishing and navigating happen on the UI thread.
            CoroutineScope(Dispatchers.Main).launch {
                val isOfferPurchased = premiumViewModel.isCurrentOfferPurchased().await()
                if (isOfferPurchased) {
                    requireActivity().finish()
                } else {
                    // With no purchase, leaving is turned into a special-offer dialog rather than
                    // a plain pop; a null lookup result means the premium destination is not on
                    // the back stack and nothing happens.
                    // Leaving unpaid starts the local campaign (once) that the dialog counts down.
                    premiumViewModel.setPremiumPageLeaveCampaignUseCase()
                    val navController = getBackStackEntryForDestination(
                        R.id.premiumFragmentNew, this@PremiumFragmentNew
                    )
                    navController?.navigate(R.id.action_premiumFragmentNew_to_specialOfferDialogFragment, Bundle())
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with the fragment as lifecycle owner, so the callback intercepts back only
        // while the fragment is started and is removed when it is destroyed. Created enabled, it
        // replaces the default back behavior.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleToolbarNavigationOnClick()
            }
        })
    }
}
