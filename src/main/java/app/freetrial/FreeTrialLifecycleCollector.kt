/*
 * Shows a progress overlay and the premium dialog on the free-trial screen, driven by the purchase
 * results the fragment's view model publishes. collect() keeps a FreeTrialStateCollector running
 * while the fragment's view is at least STARTED. That collector feeds each emitted value into a
 * FreeTrialStateEmitter, which maps it onto the view.
 */
package app.freetrial

import android.util.Log
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.billing3.PurchaseResult as FreeTrialState
import com.sollatra.todolist.premium.ui.freeTrialFragment.StartFreeTrialFragment
import com.sollatra.todolist.premium.ui.freeTrialFragment.StartFreeTrialFragment.Companion.showPremiumDialog
import kotlinx.coroutines.flow.FlowCollector

class FreeTrialLifecycleCollector constructor(private val fragment: StartFreeTrialFragment) {
   suspend fun collect() {
      // repeatOnLifecycle suspends the caller until the view lifecycle is destroyed. It cancels
      // the inner collection when the view drops below STARTED and starts a fresh one when the
      // view returns.
      fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
         FreeTrialStateCollector(fragment).collect()
      }
   }

   class FreeTrialStateCollector constructor(private val fragment: StartFreeTrialFragment) {
      suspend fun collect() {
         fragment.viewModel.value.errorMessage.collect(FreeTrialStateEmitter(fragment))
      }

      class FreeTrialStateEmitter constructor(private val fragment: StartFreeTrialFragment) : FlowCollector<FreeTrialState?> {
         override suspend fun emit(value: FreeTrialState?) {
            // Null emissions are ignored, so the overlay keeps whatever visibility it already had.
            value?.let {
               Log.d("TAG", "The result is : $value ")
               when (it) {
                  FreeTrialState.IN_PROGRESS -> fragment.binding?.progressLayer?.visibility = View.VISIBLE

                  FreeTrialState.PREMIUM, FreeTrialState.SUBSCRIPTION
                  -> {
                     // The dialog is shown even when binding is null. Only the overlay change is
                     // skipped in that case.
                     fragment.apply {
                        showPremiumDialog()
                        binding?.progressLayer?.visibility = View.GONE
                     }
                  }

                  // Every failure or cancellation outcome only hides the overlay, with no message
                  // shown here.
                  FreeTrialState.ERROR,
                  FreeTrialState.USER_CANCELLED,
                  FreeTrialState.NOT_ENTITLED
                  -> fragment.binding?.progressLayer?.visibility = View.GONE

               }
            }
         }
      }
   }

}
