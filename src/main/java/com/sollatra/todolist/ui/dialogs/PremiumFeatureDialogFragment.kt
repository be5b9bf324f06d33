/*
 * Shows a dialog that explains one premium feature and offers a button to the upgrade screen. The
 * feature comes from navigation arguments and supplies the dialog text and the icon. onViewCreated
 * logs an analytics event, fills the text and icon, and wires the two buttons. onResume sizes the
 * window to six sevenths of the screen width on a transparent background.
 */
package com.sollatra.todolist.ui.dialogs

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import app.helpers.AnalyticsHelper
import com.bumptech.glide.Glide
import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.GotopremiumBinding

class PremiumFeatureDialogFragment : DialogFragment() {

    private val analytics by lazy {
        AnalyticsHelper(requireContext())
    }

    private var _binding: GotopremiumBinding? = null
    /**
     * Throws outside the view lifetime, between onDestroyView and the next onCreateView.
     */
    private val binding get() = _binding!!
    /**
     * Read lazily on first use, which happens in onViewCreated once the arguments are attached.
     */
    private val premiumFeature by lazy {
        val bundle = PremiumFeatureDialogFragmentArgs.fromBundle(requireArguments())
        bundle.premiumFeature
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = GotopremiumBinding.bind(
            inflater.inflate(R.layout.gotopremium, container, false)
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.apply {
            val width = Resources.getSystem().displayMetrics.widthPixels * 6 / 7
            setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        analytics.logEvent(null, "PremiumFeatureDialogFragmentShowed")
        binding.apply {

            dialogText.text = getString(premiumFeature.textResource)
            // Glide loads the drawable asynchronously into the icon view.
            Glide.with(requireContext()).load(premiumFeature.drawable).into(premiumIcon)

            goToPremiumButton.setOnClickListener {
                // Navigates by action id from the current destination; navigate throws if that
                // destination has no such action.
                findNavController().navigate(R.id.action_premiumFeatureDialogFragment_to_upgradeToPremiumFragment)
            }

            closeIcon.setOnClickListener {
                // Closes without navigating, and no result is reported.
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
