/*
 * Shows a countdown for the special offer while it lasts. Once it runs out or the fragment is
 * detached, it hides the offer and starts a job in the view model. During each STARTED period,
 * PremiumPurchaseFlowCollector collects the view model's price flow of CampaignProgress values and
 * passes each one to PremiumCountdownUiUpdater, which may cancel the repeatOnLifecycle scope it is
 * given.
 */
package app.premium.ui

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.sollatra.todolist.premium.ui.premiumFragment.PremiumFragmentNew
import app.model.CampaignProgress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class PremiumOnCreatedCollector12(private val fragment: PremiumFragmentNew) {
    suspend operator fun invoke() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            class PremiumPurchaseFlowCollector(private val fragment: PremiumFragmentNew, private val scope: CoroutineScope) {

                suspend fun run() {
                    fragment.premiumViewModel.price.onEach {
                        // stops handling values once the collecting scope has been cancelled
                        class PremiumCountdownEndHandler(private val scope: CoroutineScope) {
                            fun handle() {
                                scope.coroutineContext.ensureActive()
                            }
                        }
                        PremiumCountdownEndHandler(scope).handle()
                    }.collect(PremiumCountdownUiUpdater(fragment, scope))
                }

                inner class PremiumCountdownUiUpdater(private val fragment: PremiumFragmentNew, private val scope: CoroutineScope) : FlowCollector<CampaignProgress> {
                    override suspend fun emit(value: CampaignProgress) {
                        // && binds tighter than ||, so the offer ends when the fragment is not
                        // added or when hours, minutes and seconds are all zero or below. For
                        // example, 0h 0m 5s still shows the offer, while 0h 0m 0s hides it.
                        if(fragment.isAdded.not() || value.hours <= 0 && value.minutes <= 0 && value.seconds <= 0) {
                            fragment.binding!!.specialOfferLayout.visibility = View.GONE
                            // DayNoteOfferingsJob runs in viewModelScope, so it keeps going after
                            // this block's scope is cancelled on the next line.
                            fragment.premiumViewModel.viewModelScope.launch(block = DayNoteOfferingsJob(fragment.premiumViewModel))
                            // Cancelling the scope passed from repeatOnLifecycle ends this
                            // collection, and the ensureActive check in onEach keeps any later
                            // value from reaching emit.
                            scope.cancel()
                        } else {
                            fragment.binding!!.let { binding ->
                                binding.specialOfferLayout.visibility = View.VISIBLE
                                // Numbers are shown without padding, so 5 seconds reads as 5, not
                                // 05.
                                binding.specialOfferRemainingHours.text = value.hours.toString()
                                binding.specialOfferRemainingMinutes.text = value.minutes.toString()
                                binding.specialOfferRemainingSecs.text = value.seconds.toString()
                            }
                        }
                    }
                }
            }
            PremiumPurchaseFlowCollector(fragment, this).run()
        }
    }
}
