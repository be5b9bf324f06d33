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
import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.FragmentPremiumBinding
import com.sollatra.todolist.premium.ui.PremiumActivity
import com.sollatra.todolist.ui.main.MainActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import extensions.autoScroll
import extensions.startPulseAnimation
import features.PremiumFeaturesAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import offers.OfferPeriod
import app.utils.WindowColorHelper
import utils.getBackStackEntryForDestination
import utils.resolveThemeColor

@AndroidEntryPoint
class PremiumFragmentNew : Hilt_PremiumFragmentNew() {

    /**
     * Lazy so the adapter is built after the fragment is attached and requireActivity() can
     * succeed.
     */
    private val premiumFeaturesAdapter by lazy {
        PremiumFeaturesAdapter(requireActivity())
    }

    private var binding: FragmentPremiumBinding? = null

    private val premiumViewModel: PremiumNewViewModel by viewModels()

    private fun showPremiumInfoDialog() {

        MaterialAlertDialogBuilder(requireContext()).setTitle(getString(R.string.premium_version_title))
            .setMessage(getString(R.string.enjoy_the_premium_version))
            .setPositiveButton(getString(android.R.string.ok)) { _, _ ->
            }.setOnDismissListener {
                // Dismissing the dialog, by OK or outside tap, runs the normal exit path, so a
                // pending purchase ends on the same screen as pressing back.
                handleToolbarNavigationOnClick()
            }.show()
    }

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
        // The binding is kept in a nullable field and cleared in onDestroyView, so the "!!" uses
        // are valid only between onCreateView and onDestroyView.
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
            // Tabs only make sense when there is more than one page to switch between.
            viewPagerTabs.isVisible = premiumFeaturesAdapter.itemCount > 1

            TabLayoutMediator(viewPagerTabs, premiumFeaturesViewPager) { _, _ ->
            }.attach()

            restorePurchase.setOnClickListener { }
            privacyPolicy.setOnClickListener { }
            termsOfUse.setOnClickListener { }
            upgradePremiumCard.setOnClickListener { }

            // Offer cards are nullable in the binding, so a layout lacking a card simply gets no
            // listener.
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
                premiumViewModel.productsState.collect {
                    // An empty product list is read as still loading; if the repository returns no
                    // products, the spinner stays up and the content never shows.
                    updateLoadingVisibility(it.isEmpty())
                }
            }

            lifecycleScope.launch {
                premiumViewModel.pendingPurchaseState.collect {
                    // Only a non-null pending purchase shows the dialog; the initial null emission
                    // is skipped.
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

    private fun handleToolbarNavigationOnClick() {
        // Opened from onboarding, back goes to a fresh MainActivity, because finishing this
        // activity leaves nothing to return to; otherwise the outcome depends on whether the
        // selected offer is bought.
        if ((requireActivity() as PremiumActivity).fromOnBoarding.value) {
            val mainIntent = Intent(requireContext(), MainActivity::class.java)
            requireActivity().finish()

            startActivity(
                mainIntent, ActivityOptions.makeSceneTransitionAnimation(requireActivity()).toBundle()
            )
        } else {
            // The scope here is not tied to the fragment, so the coroutine outlives onDestroyView;
            // requireActivity() after await throws if the fragment has since detached.
            CoroutineScope(Dispatchers.Main).launch {
                val isOfferPurchased = premiumViewModel.isCurrentOfferPurchased().await()
                if (isOfferPurchased) {
                    requireActivity().finish()
                } else {
                    // With no purchase, leaving is turned into a special-offer dialog rather than
                    // a plain pop; a null lookup result means the premium destination is not on
                    // the back stack and nothing happens.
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
        // Registered with the fragment as lifecycle owner, so system back runs the same exit path
        // as the toolbar arrow only while this fragment is at least started.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleToolbarNavigationOnClick()
            }
        })
    }
}
