/*
 * Fills the free-trial titles and details text from the view model's product offers, and shows a
 * loading banner while they arrive. collect() restarts collection each time the fragment's view
 * reaches STARTED. FreeTrialPriceCollector wraps the products flow with asResult() and passes each
 * Loading, Error or Success value to FreeTrialPriceEmitter, which updates the view.
 */
package app.freetrial

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.model.DayNoteOfferDataModel
import app.billing3.OfferPeriod
import app.ui.util.Result
import app.ui.util.asResult
import com.sollatra.todolist.R
import com.sollatra.todolist.premium.ui.freeTrialFragment.StartFreeTrialFragment
import com.sollatra.todolist.premium.ui.freeTrialFragment.StartFreeTrialFragment.Companion.setBannerVisible
import kotlinx.coroutines.flow.FlowCollector

class FreeTrialMessageCollector(private val fragment: StartFreeTrialFragment) {
   suspend fun collect() {
      fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
         FreeTrialPriceCollector(fragment).collect()
      }
   }

   class FreeTrialPriceCollector(private val fragment: StartFreeTrialFragment) {
      suspend fun collect() {
         fragment.viewModel.value.products
             .asResult()
             .collect(FreeTrialPriceEmitter(fragment))
      }

      class FreeTrialPriceEmitter(private val fragment: StartFreeTrialFragment) :
             FlowCollector<Result<List<DayNoteOfferDataModel>>> {
         override suspend fun emit(value: Result<List<DayNoteOfferDataModel>>) {
            // The banner is visible only during Loading. Both Error and Success hide it, and Error
            // leaves the texts unchanged.
            when (value) {
               is Result.Loading -> fragment.setBannerVisible(true)
               is Result.Error -> fragment.setBannerVisible(false)
               is Result.Success -> {
                  fragment.setBannerVisible(false)
                  // Each non-null ANNUAL offer with a nonzero trial overwrites the same three
                  // views, so the last such offer in the list wins. Null entries and other offer
                  // types are skipped.
                  value.data.forEach {
                     it?.let {
                        when (it.offerType) {
                           OfferPeriod.ANNUAL -> {
                              // A zero-day trial leaves all three texts as they were.
                              if (it.freeTrialPeriod != 0) {
                                 // the first title shows one day less than the trial length
                                 val i2 = it.freeTrialPeriod - 1
                                 // For a 3-day trial, twoDaysTitle uses the plural form for 2 and
                                 // threeDaysTitle the one for 3. A 1-day trial gives 0 for the
                                 // first title.
                                 fragment.binding?.twoDaysTitle?.text =
                                        fragment.resources.getQuantityString(R.plurals.in_x_days, i2, i2)
                                 fragment.binding?.threeDaysTitle?.text =
                                        fragment.resources.getQuantityString(R.plurals.in_x_days, it.freeTrialPeriod, it.freeTrialPeriod)
                                 // The format arguments are the trial length followed by the offer
                                 // price, in that order.
                                 fragment.binding?.detailsText?.text =
                                        fragment.getString(R.string.free_trial_cancel_anytime, it.freeTrialPeriod, it.offeringPrice)
                              }
                           }
                           else -> {}
                        }
                     }
                  }
               }
            }
         }
      }
   }

}
