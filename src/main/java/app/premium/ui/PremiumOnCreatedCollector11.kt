/*
 * Keeps the premium screen's three offer cards and its billing text in step with the offer the
 * user has selected. Invoking PremiumOnCreatedCollector11 suspends in repeatOnLifecycle. Inside
 * it, a local PremiumTrialStateCollector merges the view model's selected offer with its product
 * list and hands each result to PremiumOfferCardsFlowCollector. That collector restyles the cards
 * through the fragment's binding, then looks up the product for the selected offer to fill in the
 * trial and billing lines. The binding is dereferenced with !!, so it must exist whenever a value
 * arrives, and the STARTED-bound collection is what provides that.
 */
package app.premium.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import android.content.res.Resources
import android.graphics.Typeface
import android.view.View
import com.sollatra.todolist.R
import com.sollatra.todolist.premium.ui.premiumFragment.PremiumFragmentNew
import app.billing3.OfferPeriod
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class PremiumOnCreatedCollector11(private val fragment: PremiumFragmentNew) {
    suspend operator fun invoke() {
        // Collection restarts on every STARTED and is cancelled on STOPPED, so the highlighted
        // card is redrawn each time the view becomes visible again. It runs again when the
        // products arrive, so the trial and billing lines follow the first selected offer.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            class PremiumTrialStateCollector(private val fragment: PremiumFragmentNew) {
                suspend fun run() {
                    // combine waits until both flows have produced a value, then emits again on
                    // each change of either one. The product list itself is dropped and acts only
                    // as a trigger, so the current offer is emitted again when products load.
                    combine(fragment.premiumViewModel.selectedOffer, fragment.premiumViewModel.products) { offer, _ -> offer }
                        .collect(PremiumOfferCardsFlowCollector(fragment))
                }

                inner class PremiumOfferCardsFlowCollector(private val fragment: PremiumFragmentNew) : FlowCollector<OfferPeriod> {
                    override suspend fun emit(value: OfferPeriod) {
                        // All three cards go through reset() on every emission before exactly one
                        // is styled, so the when below starts from the same point whichever card
                        // was highlighted last time.
                        fragment.binding!!.let { binding ->
                            binding.yearCard.reset()
                            binding.monthCard.reset()
                            binding.lifeTimeCard.reset()
                            // ANNUAL maps to yearCard and MONTHLY to monthCard; every other
                            // OfferPeriod, including LIFETIME, falls through to lifeTimeCard.
                            when (value) {
                                OfferPeriod.ANNUAL ->
                                    binding.yearCard.apply {
                                        premiumOfferCard?.apply {
                                            isChecked = true
                                            // The 1 dp border is converted to pixels with the
                                            // system display density and truncated. For example, a
                                            // density of 2.75 gives a 2 px stroke, and a density
                                            // below 1 would give 0.
                                            strokeWidth = (1f * Resources.getSystem().displayMetrics.density).toInt()
                                        }
                                        priceText?.apply {
                                            setTypeface(typeface, Typeface.BOLD_ITALIC)
                                        }
                                        oldPriceText?.apply {
                                            // The old price takes the price text's typeface, read
                                            // after the line above changed it, and also makes it
                                            // bold italic. With a null priceText the base typeface
                                            // is null and Android picks a default face for the
                                            // style.
                                            setTypeface(priceText?.typeface, Typeface.BOLD_ITALIC)
                                        }
                                    }
                                OfferPeriod.MONTHLY ->
                                    binding.monthCard.apply {
                                        premiumOfferCard?.apply {
                                            isChecked = true
                                            strokeWidth = (1f * Resources.getSystem().displayMetrics.density).toInt()
                                        }
                                        priceText?.apply {
                                            setTypeface(typeface, Typeface.BOLD_ITALIC)
                                        }
                                        oldPriceText?.apply {
                                            setTypeface(priceText?.typeface, Typeface.BOLD_ITALIC)
                                        }
                                    }
                                else ->
                                    binding.lifeTimeCard.apply {
                                        premiumOfferCard?.apply {
                                            isChecked = true
                                            strokeWidth = (1f * Resources.getSystem().displayMetrics.density).toInt()
                                        }
                                        priceText?.apply {
                                            setTypeface(typeface, Typeface.BOLD_ITALIC)
                                        }
                                        oldPriceText?.apply {
                                            setTypeface(priceText?.typeface, Typeface.BOLD_ITALIC)
                                        }
                                    }
                            }
                            // The lookup reads products.value and selectedOffer.value directly
                            // rather than the emitted value. first throws NoSuchElementException
                            // when nothing matches, which the catch below swallows, and a null
                            // match makes emit return early through ?: return.
                            try {
                                (fragment.premiumViewModel.products.value.first {
                                    it?.offerType == fragment.premiumViewModel.selectedOffer.value
                                } ?: return).let { offer ->
                                    if(offer.freeTrialPeriod > 0) {
                                        binding.freeTrialPeriod.visibility = View.VISIBLE
                                        binding.recurringBilling.text = fragment.getString(
                                            R.string.free_trial_cancel_anytime,
                                            offer.freeTrialPeriod,
                                            offer.offeringPrice
                                        )
                                    } else {
                                        binding.freeTrialPeriod.visibility = View.GONE
                                        // Without a trial, LIFETIME shows premium_motto and every
                                        // other offer type shows recurring_billing.
                                        binding.recurringBilling.text =
                                            when(offer.offerType) {
                                                OfferPeriod.LIFETIME ->
                                                    fragment.getString(R.string.premium_motto)
                                                else ->
                                                    fragment.getString(R.string.recurring_billing)
                                            }
                                    }
                                }
                            } catch (e: NoSuchElementException) {
                                // no product matches the selected offer
                            }
                        }
                    }
                }
            }
            // A new collector is built each time the STARTED block runs, and it suspends here
            // until that block is cancelled.
            PremiumTrialStateCollector(fragment).run()
        }
    }
}
