/*
 * Hosts the onboarding flow: a ViewPager2 filled by OnBoardingAdapter, with a tab indicator
 * attached through TabLayoutMediator. A page-change callback shows either Next and Skip or Get
 * Started. Button clicks are handled by listener classes built with this activity and an int code.
 * finishOnBoarding fetches login state from the repository and logs completion. It then opens
 * PremiumActivity or MainActivity depending on repository.isDarkTheme, and closes onboarding. The
 * activity also holds a permission launcher and can show the precise-alarm dialog.
 */
package com.sollatra.todolist.ui.onBoarding

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import app.notification.jobs.InjectedActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.ActivityOnBoardingBinding
import com.sollatra.todolist.premium.ui.PremiumActivity
import com.sollatra.todolist.ui.main.MainActivity
import com.google.android.material.tabs.TabLayoutMediator
import app.helpers.AnalyticsHelper
import app.ui.listeners.SettingsClickListenerJ
import app.ui.listeners.SettingsClickListenerK
import app.ui.listeners.TaskActionClickListener
import calendarsync.CalendarSyncCallback
import dagger.hilt.android.AndroidEntryPoint
import androidx.activity.result.contract.ActivityResultContracts
import kotlinx.coroutines.launch
import tabs.TabConfigStrategy

@AndroidEntryPoint
class OnBoardingActivity : InjectedActivity() {

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Assigned in onCreate, and reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityOnBoardingBinding

    /**
     * Created on first use, which is the logEvent call in onCreate, once the activity has a
     * context.
     */
    val analytics by lazy {
        AnalyticsHelper(this)
    }

    private val viewModel: OnBoardingActivityViewModel by viewModels()

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity starts, as the Activity Result API requires; the permission result goes to
     * CalendarSyncCallback.
     */
    val resultLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), CalendarSyncCallback(this, 1))

    /**
     * The tag lookup stops a second copy from being stacked when the dialog is already showing,
     * for example after it was restored by the fragment manager.
     */
    fun showPreciseAlarmDialog() {
        val existing = supportFragmentManager.findFragmentByTag("ScheduleExactAlarmDialog")
        if (existing !is PreciseAlarmWarningDialog) {
            PreciseAlarmWarningDialog().show(supportFragmentManager, "ScheduleExactAlarmDialog")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is drawn behind the system bars, which is why the root gets an insets listener
        // below.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.navigationBarColor = resources.getColor(R.color.gray_bg)

        binding = ActivityOnBoardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs on every onCreate, so recreating the activity logs this event again.
        analytics.logEvent(null, "TodolistFirstOpen")

        ViewCompat.setOnApplyWindowInsetsListener(binding.root, InsetsListener(0))

        binding.viewPagerOnBoarding.adapter = OnBoardingAdapter(this)
        TabLayoutMediator(binding.tabLayoutIndicator, binding.viewPagerOnBoarding, TabConfigStrategy()).attach()

        binding.viewPagerOnBoarding.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Index 3 is the fourth page, the last of the four contents the page fragment
                // maps. Only Get Started is visible there; every other page shows Skip and Next
                // instead.
                if (position == 3) {
                    binding.btnGetStarted.visibility = View.VISIBLE
                    binding.tvSkip.visibility = View.GONE
                    binding.btnNext.visibility = View.GONE
                } else {
                    binding.btnGetStarted.visibility = View.GONE
                    binding.tvSkip.visibility = View.VISIBLE
                    binding.btnNext.visibility = View.VISIBLE
                }
            }
        })

        binding.btnNext.setOnClickListener(TaskActionClickListener(this, 8))
        binding.btnGetStarted.setOnClickListener(SettingsClickListenerJ(this, 7))
        binding.tvSkip.setOnClickListener(SettingsClickListenerK(this, 9))
    }

    fun finishOnBoarding() {
        // Runs in lifecycleScope, so the work is cancelled if the activity is destroyed, and
        // isDarkTheme is read only after fetchLoginState returns.
        lifecycleScope.launch {
            viewModel.repository.fetchLoginState()
            analytics.logEvent(null, "OnboardingCompleted")
            if (viewModel.repository.isDarkTheme) {
                // The extra marks that PremiumActivity was launched from onboarding.
                val intent = Intent(this@OnBoardingActivity, PremiumActivity::class.java).apply {
                    putExtra("fromOnBoarding", true)
                }
                startActivity(intent)
            } else {
                startActivity(Intent(this@OnBoardingActivity, MainActivity::class.java))
            }
            // Finishing after startActivity takes onboarding off the back stack, so Back from the
            // next screen does not return here.
            finish()
        }
    }
}
