/*
 * A dialog offering a theme that needs premium, showing a message with close, go-to-premium and
 * watch-ad buttons. Each button is wired to a listener object that receives this dialog and a
 * number. onViewCreated passes the navigation argument's theme id to a detail view model and
 * launches observeThemeDialogViewCreated in lifecycleScope. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.sollatra.todolist.ui.themes.themeDialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.GotopremiumThemeBinding
import com.sollatra.todolist.ui.themes.ThemeSelectionDetailFragment.ThemeSelectionDetailFragmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.freetrial.NavigationClickListener
import app.helpers.AnalyticsHelper
import kotlinx.coroutines.launch
import app.ui.listeners.FragmentClickListener
import app.ui.listeners.TaskActionClickListener
import app.utils.ViewUtils
import app.theme.SetThemeDialogArgs
import app.theme.observeThemeDialogViewCreated

@AndroidEntryPoint
class SetThemeDialog : Hilt_SetThemeDialog() {
    var binding: GotopremiumThemeBinding? = null
    /**
     * Read on first use; requireArguments throws if the dialog was opened without arguments.
     */
    val themeIdArgument by lazy { SetThemeDialogArgs.fromBundle(requireArguments()).theThemeId }
    /**
     * viewModels() scopes this view model to the dialog fragment itself.
     */
    private val themeDetailedViewModel: ThemeSelectionDetailFragmentViewModel by viewModels()

    /**
     * Lazy because requireActivity only works once the fragment is attached.
     */
    private val firebaseAnalytics by lazy { AnalyticsHelper(requireActivity()) }

    // The names the theme-change coroutines use for the view model and the analytics
    val detailViewModel get() = themeDetailedViewModel
    val dialogFactory get() = firebaseAnalytics


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = inflater.inflate(R.layout.gotopremium_theme, container, false)
            .run { GotopremiumThemeBinding.bind(this) }
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        val dialog = dialog
        dialog?.apply {
            // Multiplying before dividing keeps the integer result close: a width of 1080 gives
            // 6480 / 7 = 925.
            window?.setLayout(
                (ViewUtils.screenWidth * 6 / 7),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // ColorDrawable(0) is fully transparent, so only the layout's own background shows.
            window?.setBackgroundDrawable(ColorDrawable(0))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model gets the theme id before the observing coroutine starts.
        themeDetailedViewModel.selectThemeOfSameType(themeIdArgument)
        lifecycleScope.launch {
            observeThemeDialogViewCreated()
        }

        // The binding set in onCreateView is used here, before onDestroyView clears it.
        binding!!.apply {
            closeIcon.setOnClickListener(NavigationClickListener(this@SetThemeDialog, 8))
            goToPremiumButton.setOnClickListener(FragmentClickListener(this@SetThemeDialog, 5))
            watchAd.setOnClickListener(TaskActionClickListener(this@SetThemeDialog, 9))
            goToPremiumDialogText.text = (getString(R.string.apply_this_theme))
            watchAd.visibility = (View.VISIBLE)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null // Release binding reference
    }

    /**
     * Found on first access in the themeFragments container, then kept for the fragment's
     * lifetime.
     */
    val navHostFragment by lazy { binding!!.themeFragments.getFragment<NavHostFragment>() }

    companion object {
        val DEFAULT_ID = 0
    }
}
