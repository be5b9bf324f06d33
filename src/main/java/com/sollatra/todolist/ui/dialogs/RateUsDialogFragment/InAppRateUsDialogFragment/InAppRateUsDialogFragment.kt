/*
 * Shows a rate-us dialog whose texts, image and main action depend on the star rating passed in
 * its arguments. onCreateView inflates the binding, onViewCreated reads the rating, logs an
 * analytics event, fills the views and stores either a feedback-email or a store-opening action in
 * currentAction, and onDestroyView drops the binding. The main button gets a
 * TaskActionClickListener and the second button only dismisses.
 */
package com.sollatra.todolist.ui.dialogs.RateUsDialogFragment.InAppRateUsDialogFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.helpers.AnalyticsHelper
import app.rateus.RateUsDialogArgs
import app.rateus.OpenStoreAction
import app.rateus.RateUsViewCreatedObserver
import app.rateus.SendFeedbackEmailAction
import app.ui.listeners.TaskActionClickListener
import com.bumptech.glide.Glide
import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.InAppRateUsDialogBinding
import kotlinx.coroutines.launch

class InAppRateUsDialogFragment: Hilt_InAppRateUsDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the !! accesses only work between those
     * two calls.
     */
    private var binding: InAppRateUsDialogBinding? = null
    val mailArray = lazy { getResources().getStringArray(R.array.mail_array) }
    /**
     * Read once from the fragment arguments on first use; requireArguments throws if the fragment
     * was created without any.
     */
    val incomingStars: Float by lazy { RateUsDialogArgs.fromBundle(requireArguments()).incomingStars }


    val viewModel = viewModels<InAppRateUsDialogViewModel>()
   private val analyticsLogger by lazy { AnalyticsHelper(requireContext()) }

    /**
     * Starts as a no-op and is replaced in onViewCreated by the action for the chosen rating
     * branch.
     */
    var currentAction: () -> Unit = {}
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = InAppRateUsDialogBinding.inflate(inflater, container, false)
        return binding!!.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            RateUsViewCreatedObserver(this@InAppRateUsDialogFragment).observe()

        }
        // The range is inclusive, so 3.5 and 4.0 take this branch, while 4.5, negative values and
        // NaN fall through to the five-star branch.
        if(incomingStars in 0.0f..4.0f){
            analyticsLogger.logEvent(bundleOf("rate" to incomingStars), "RateUsClicked")
            binding!!.rateUsAction.text = getString(R.string.feedback)
            binding!!.rateUsNoAction.text = getString(R.string.no_way)
            binding!!.rateUsTitle.text = getString(R.string.below_four_star_title)
            binding!!.rateUsText.text = getString(R.string.below_four_star_text)
            Glide.with(requireContext()).load(R.drawable.ic_baseline_star_33_24).into(binding!!.rateUsImage)
            // Only an exact 4.0 swaps the title and text; the button labels and the image stay as
            // set for lower ratings.
            if(incomingStars == 4.0f){
                binding!!.rateUsTitle.text = getString(R.string.four_star_title)
                binding!!.rateUsText.text = getString(R.string.four_star_text)
            }
            currentAction = SendFeedbackEmailAction(this@InAppRateUsDialogFragment)
            val dismissAction = { dismiss() }
        }else{
            analyticsLogger.logEvent(bundleOf("rate" to incomingStars), "RateUs5StarClicked")
            binding!!.rateUsAction.text = getString(R.string.five_star_action)
            binding!!.rateUsNoAction.text = getString(R.string.no_way)
            binding!!.rateUsTitle.text = getString(R.string.five_star_title)
            binding!!.rateUsText.text = getString(R.string.five_star_text)
            Glide.with(requireContext()).load(R.drawable.ic_baseline_stars_24).into(binding!!.rateUsImage)
            currentAction = OpenStoreAction(this@InAppRateUsDialogFragment)
            val closeAction = { dismiss() }
        }
        binding!!.rateUsAction.setOnClickListener(TaskActionClickListener(this, 1))
        binding!!.rateUsNoAction.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
    companion object {
         const val DEFAULT_ZERO =0
    }
}
