/*
 * Shows a full-screen five-star rating dialog in which every star starts tinted gray and the rate
 * button starts disabled. onCreateView creates the binding, onStart stretches the window edge to
 * edge, and onViewCreated applies the tint, disables the button and attaches a listener to each
 * star and to the button. The members at the end expose the rating field, the gray tint, the mail
 * helpers and dismissal under other names.
 */
package com.sollatra.todolist.ui.dialogs.RateUsDialogFragment

import android.app.Dialog
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment
import app.helpers.AnalyticsHelper
import app.helpers.EmailSender
import app.notification.jobs.ActionClickListener
import app.notification.jobs.NavigationClickListener
import app.notification.jobs.PurchaseClickListener
import app.notification.jobs.RestoreClickListener
import app.premium.ui.ViewClickListener
import app.theme2.ThemeClickListener
import app.utils.ViewUtils
import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.FragmentRateUsBinding

class RateUsFragment : DialogFragment(){
    var initialState: Int = -1
    /**
     * These lazy values resolve on first use, and requireContext and requireActivity throw if the
     * fragment is not attached at that moment.
     */
    val mailArray by lazy { requireContext().resources.getStringArray(R.array.mail_array) }
    val appName by lazy { getString(R.string.app_name) }
    val analytics by lazy { AnalyticsHelper(requireContext()) }
    val reviewHelper by lazy { EmailSender(requireActivity()) }
    var binding: FragmentRateUsBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRateUsBinding.bind(inflater.inflate(R.layout.fragment_rate_us, container, false))
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        //Programmatically set the size of the dialog window
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.let { window ->
            WindowCompat.setDecorFitsSystemWindows(window, false)
            val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
            windowInsetsController.isAppearanceLightStatusBars = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        analytics.logEvent(null, "RateUsFragmentShowed")
        // Programmatically set the initial tint to gray
        tintIconsGray()

        // Initially disable the rate button
        binding!!.apply {
            // Applied recursively so every child view of the button is disabled too, not just the
            // container.
            ViewUtils.setEnabledRecursively(btnRate, false)

            star1.setOnClickListener(PurchaseClickListener(this@RateUsFragment, 3))
            star2.setOnClickListener(RestoreClickListener(this@RateUsFragment, 3))
            star3.setOnClickListener(ActionClickListener(this@RateUsFragment, 3))
            star4.setOnClickListener(NavigationClickListener(this@RateUsFragment, 3))
            star5.setOnClickListener(ViewClickListener(this@RateUsFragment, 2))

            btnRate.setOnClickListener(ThemeClickListener(this@RateUsFragment, 3))
        }
    }
    fun tintIconsGray() {
        val grayColor =
            ContextCompat.getColor(requireContext(), R.color.gray)
        binding!!.apply {
            // SRC_IN keeps each icon's alpha outline and replaces its colour, so a coloured star
            // becomes a gray star of the same shape.
            star1.setColorFilter(grayColor, PorterDuff.Mode.SRC_IN)
            star2.setColorFilter(grayColor, PorterDuff.Mode.SRC_IN)
            star3.setColorFilter(grayColor, PorterDuff.Mode.SRC_IN)
            star4.setColorFilter(grayColor, PorterDuff.Mode.SRC_IN)
            star5.setColorFilter(grayColor, PorterDuff.Mode.SRC_IN)
        }
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // The window uses the fragment's theme, and a back press inside the dialog goes to the
        // host activity instead of the dialog's default cancel.
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                requireActivity().onBackPressed()
            }
        }
    }

    // The names the star and rate button listeners use: the picked rating (-1 = none yet), the
    // star tint reset before a pick is coloured, and the feedback e-mail.
    var rating: Int
        get() = initialState
        set(value) { initialState = value }

    /**
     * This and updateRatingStars only reapply the gray tint; neither one colours any selected
     * star.
     */
    fun refreshStars() = tintIconsGray()

    fun updateRatingStars() = tintIconsGray()

    /**
     * Each Lazy reads its backing lazy property when its value is first requested, so the fragment
     * must be attached then; after that the same value is returned.
     */
    val emailSender: Lazy<EmailSender> = lazy { reviewHelper }
    val subject: Lazy<String> = lazy { appName }
    val addresses: Lazy<Array<String>> = lazy { mailArray }

    /**
     * Both flags are ignored, and every call simply dismisses the dialog.
     */
    fun closeDialog(allowStateLoss: Boolean, fromBack: Boolean) = dismiss()
}
