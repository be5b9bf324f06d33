/*
 * Shows the translation-help screen: onCreateView inflates and binds the layout, then
 * onViewCreated logs a view event, attaches click handlers to the back and help buttons and starts
 * coroutines that collect the view model's state and the ads flow. The binding is set in
 * onCreateView and read with !! in onViewCreated, so that order is required.
 */
package com.sollatra.todolist.ui.main.HelpUsTranslateFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.helpers.AnalyticsHelper
import app.helpers.EmailSender
import app.notification.jobs.PurchaseClickListener
import app.premium.ui.ClickDispatcher
import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.FragmentHelpUsTranslateBinding
import kotlinx.coroutines.launch
import app.translate.collectHelpUsTranslateAds

class HelpUsTranslateFragment : Hilt_HelpUsTranslateFragment() {
    var binding: FragmentHelpUsTranslateBinding? = null
    /**
     * These lazy values are built on first read, so they must be first read while the fragment is
     * attached; requireActivity and requireContext throw otherwise.
     */
    val emailSender: EmailSender by lazy { EmailSender(requireActivity()) }
    val mailArray: Array<String> by lazy {
        requireContext().resources.getStringArray(R.array.mail_array)
    }
    val appName: String by lazy { getString(R.string.app_name) }
    val analyticsHelper by lazy { AnalyticsHelper(requireContext()) }

    companion object {
        const val NO_VALUE = 0
    }

    /**
     * Scoped to this fragment, so the same instance survives configuration changes.
     */
    val viewModel: HelpUsTranslateFragmentViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Passing false for attachToRoot leaves adding the view to the container to the fragment
        // manager.
        binding = FragmentHelpUsTranslateBinding.bind(
            inflater.inflate(
                R.layout.fragment_help_us_translate, container, false
            )
        )
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        analyticsHelper.logEvent(null, "HelpUsTranslateFragmentShowed")


        // The safe call skips the listener when the toolbar binding has no back button.
        binding!!.toolbarView.backButton?.setOnClickListener(
            ClickDispatcher(
                this@HelpUsTranslateFragment, 2
            )
        )

        binding!!.helpButton.setOnClickListener(PurchaseClickListener(
            this@HelpUsTranslateFragment, 4
        ))

        // These coroutines are cancelled when the fragment's lifecycle is destroyed.
        lifecycleScope.launch {
            viewModel.state.collect { }
        }
        lifecycleScope.launch { collectHelpUsTranslateAds() }
    }
}
