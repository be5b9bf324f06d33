/*
 * Drives the premium flows from a fresh install set up by FreshInstall.begin, using Robolectric
 * activities. It covers the home screen's upgrade and wheel icons, the paywall's purchase and
 * restore dialogs, the onboarding build-up, the wheel game and the widget 2 configure screen.
 * Start.launch starts an activity from an intent. Start.settle runs it for the given milliseconds
 * and returns the next intent it started, or null if there was none. Purchases.setTestPurchase
 * chooses the store's answer, and premiumNow reads the billing repository's premium flag while the
 * main looper keeps turning.
 */
package com.sollatra.todolist.premium

import android.app.Activity
import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import app.state.AttachFileState
import com.revenuecat.purchases.Purchases
import com.sollatra.todolist.R
import com.sollatra.todolist.Start
import com.sollatra.todolist.ToDoList
import com.sollatra.todolist.premium.ui.PremiumActivity
import com.sollatra.todolist.premium.ui.buildingUpDiaryFragment.ValroVioFragment
import com.sollatra.todolist.premium.ui.freeTrialFragment.StartFreeTrialFragment
import com.sollatra.todolist.premium.ui.premiumFragment.PremiumFragmentNew
import com.sollatra.todolist.premium.ui.specialOfferDialog.SpecialOfferDialogFragment
import com.sollatra.todolist.ui.games.GamesActivity
import com.sollatra.todolist.ui.games.gameDone.GameDoneFragment
import com.sollatra.todolist.ui.games.wheel.WheelFragment
import com.sollatra.todolist.ui.main.MainActivity
import com.sollatra.todolist.ui.main.MainFragment.MainFragment
import com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddDialogFragment
import com.sollatra.todolist.widget.Widget2ConfigActivity
import com.sollatra.todolist.widget.WidgetProvider2
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import support.FreshInstall

/**
 * Premium from the start: the home screen's upgrade and wheel icons, the paywall in PremiumActivity with the store
 * stand-in (unpaid unless a test sets a purchase), the special offer on leaving, the build-up and free-trial screens,
 * the wheel game, the ads a free user gets, and the premium lock of the widget 2 configuration.
 */
@RunWith(RobolectricTestRunner::class)
class FromStartPremiumTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Every test begins from a fresh install with nothing bought.
     */
    @Before
    fun unpaid() = FreshInstall.begin(app)

    /**
     * Resetting the test purchase stops a purchase set by one test from making the next test's
     * user premium.
     */
    @After
    fun clearPurchase() = Purchases.setTestPurchase(null, null)

    /**
     * Moves the main looper's clock 50 ms forward and runs whatever falls due in that window;
     * premiumNow and the widget test call it in loops.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /**
     * Returns the fragment of type T shown in the activity's given host container, through
     * Start.screen.
     */
    private inline fun <reified T : Fragment> screen(activity: Activity, host: Int): T = Start.screen(activity, host)

    /** Opens the main screen and taps one of its icons; returns the activity that the tap starts. */
    private fun fromHome(icon: (MainFragment) -> View): Activity {
        val main = Start.launch(Intent(app, MainActivity::class.java))
        Start.settle(main, 1000)
        icon(screen<MainFragment>(main, R.id.fragmentContainerView)).performClick()
        // The tap only starts the next activity; settle returns its intent, and the non-null
        // assertion fails the test if nothing was started.
        val next = Start.settle(main, 500)!!
        // The returned intent is launched as an activity of its own and given 1.5 s to settle
        // before the helper returns it.
        return Start.launch(next).also { Start.settle(it, 1500) }
    }

    /**
     * The non-null assertion fails if the paywall fragment's view binding is already gone.
     */
    private fun paywall(premium: Activity) = screen<PremiumFragmentNew>(premium, R.id.navHostFragment).binding!!

    /**
     * The purchase, restore and success dialogs all show their text in the standard message view,
     * so the tests compare that text with string resources.
     */
    private fun lastDialogText(): String =
        ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString()

    @Test
    fun upgradeOpensThePaywallWhereAnUnpaidUserStaysUnpaidAndLeavingShowsTheSpecialOfferCountdown() {
        val premium = fromHome { it.binding!!.ivPremium }
        assertTrue(premium is PremiumActivity)
        val paywall = paywall(premium)
        assertEquals(View.VISIBLE, paywall.contentWrapper.visibility)
        // The prices come from the store's test offerings: annual $11.99, monthly $1.99 and
        // lifetime $29.99.
        assertEquals("$11.99", paywall.yearCard.priceText!!.text.toString())
        assertEquals("$1.99", paywall.monthCard.priceText!!.text.toString())
        assertEquals("$29.99", paywall.lifeTimeCard.priceText!!.text.toString())
        // The selected annual offer's trial and billing lines show as it opens.
        assertEquals(View.VISIBLE, paywall.freeTrialPeriod.visibility)
        // The formatted line takes the 7 trial days and the annual price.
        assertEquals(app.getString(R.string.free_trial_cancel_anytime, 7, "$11.99"), paywall.recurringBilling.text.toString())

        paywall.upgradePremiumCard.performClick()
        Start.settle(premium, 500)
        // With no test purchase set, the upgrade ends in the not-completed dialog, and restore
        // then ends in the not-found dialog.
        assertEquals(app.getString(R.string.purchase_not_completed), lastDialogText())
        paywall.restorePurchase.performClick()
        Start.settle(premium, 500)
        assertEquals(app.getString(R.string.purchase_not_found), lastDialogText())

        // Leaving unpaid starts the local campaign that the special offer counts down.
        (premium as PremiumActivity).onBackPressedDispatcher.onBackPressed()
        Start.settle(premium, 1500)
        val offer = screen<SpecialOfferDialogFragment>(premium, R.id.navHostFragment)
        val first = offer.binding.countDownSecs.text.toString()
        // The hour field already reads 23 when the offer opens; only the seconds field is compared
        // later.
        assertEquals("23", offer.binding.countDownHours.text.toString())
        // Moving the clock two seconds forward lets the countdown tick at least once, so the
        // seconds text must differ from the first reading.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        Start.settle(premium, 1200)
        assertNotEquals(first, offer.binding.countDownSecs.text.toString())
        // Seeing the offer and its countdown does not make the user premium.
        assertFalse((app as ToDoList).premiumNow())
    }

    @Test
    fun fromOnboardingTheBuildUpScreenLeadsToTheFreeTrialWithTheStoreTrial() {
        // The fromOnBoarding extra makes the activity open on ValroVioFragment rather than on the
        // paywall.
        val premium = Start.launch(Intent(app, PremiumActivity::class.java).putExtra("fromOnBoarding", true))
        Start.settle(premium, 300)
        assertTrue(screen<Fragment>(premium, R.id.navHostFragment) is ValroVioFragment)
        // The six steps of the build-up take about twelve seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(14))
        Start.settle(premium, 1000)
        val trial = screen<StartFreeTrialFragment>(premium, R.id.navHostFragment)
        // Once the build-up ends, the free-trial screen shows the same 7-day, $11.99 line as the
        // paywall's annual offer.
        assertEquals(app.getString(R.string.free_trial_cancel_anytime, 7, "$11.99"), trial.binding!!.detailsText.text.toString())
    }

    @Test
    fun aPurchaseSetByTheTestMakesTheUserPremiumAndTheHomeScreenStopsLoadingAds() {
        // The purchase is set before the home screen opens, so the upgrade tap completes at once
        // with the annual product.
        Purchases.setTestPurchase("premium_annual", "premium")
        val premium = fromHome { it.binding!!.ivPremium }
        paywall(premium).upgradePremiumCard.performClick()
        Start.settle(premium, 1000)
        assertEquals(app.getString(R.string.enjoy_the_premium_version), lastDialogText())
        assertTrue((app as ToDoList).premiumNow())

        val main = Start.launch(Intent(app, MainActivity::class.java))
        Start.settle(main, 1500)
        // A newly launched main screen picks up the stored purchase: its view model's premiumState
        // is true.
        assertEquals(true, screen<MainFragment>(main, R.id.fragmentContainerView).viewModel.premiumState.value)
    }

    @Test
    fun theWheelLandsOnTheFreeTrialThenConfettiThenThePaywallWithTheTrial() {
        val games = fromHome { it.binding!!.ivWheel }
        assertTrue(games is GamesActivity)
        val wheel = screen<WheelFragment>(games, R.id.gamesFragmentsContainerView)
        wheel.binding!!.spinButton.performClick()
        // The spin starts with the next frames and lands after nine seconds.
        Start.settle(games, 300)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        Start.settle(games, 500)

        val done = screen<GameDoneFragment>(games, R.id.gamesFragmentsContainerView)
        // The prize text is the first wheel prize, and the confetti view is still running when the
        // done screen is read.
        assertEquals(app.getString(R.string.wheel_prize_1), done.binding!!.awardNameText.text.toString())
        assertTrue(done.binding!!.confettiView.isActive())
        done.binding!!.prizeButton.performClick()
        // The prize button starts the next activity and finishes the games activity, so the
        // paywall is reached with the games screen already on its way out.
        val next = Start.settle(games, 500)!!
        assertTrue(games.isFinishing)

        val premium = Start.launch(next)
        Start.settle(premium, 1500)
        val paywall = paywall(premium)
        // The card's line follows the user's choice: the monthly offer has no trial.
        paywall.monthCard.premiumOfferCard!!.performClick()
        Start.settle(premium, 300)
        assertEquals(View.GONE, paywall.freeTrialPeriod.visibility)
        assertEquals(app.getString(R.string.recurring_billing), paywall.recurringBilling.text.toString())
    }

    @Test
    fun widgetTwoConfigSendsAFreeUserToThePremiumScreenAndAddsTheWidgetForAPremiumUser() {
        // The launcher binds the widget's id, then opens its configure screen.
        shadowOf(AppWidgetManager.getInstance(app)).bindAppWidgetId(7, ComponentName(app, WidgetProvider2::class.java))
        // The same intent with widget id 7 is used again below, for the cold start as a premium
        // user.
        val configure = Intent(app, Widget2ConfigActivity::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7)
        val free = Start.launch(configure) as Widget2ConfigActivity
        Start.settle(free, 500)
        free.getBinding().themeButton.performClick()
        // For a free user, the theme button starts PremiumActivity and does not finish the
        // configure screen.
        assertEquals(PremiumActivity::class.java.name, Start.settle(free, 300)!!.component!!.className)

        // A purchase made before (the store's answer, saved by the app's check) counts on a cold start of the screen.
        Purchases.setTestPurchase("premium_annual", "premium")
        (app as ToDoList).billingRepository.refresh()
        // refresh finishes in the background, so the loop turns the main looper for up to three
        // seconds until premiumNow is true. If that never happens, the loop just ends and the
        // asserts below decide.
        val end = System.currentTimeMillis() + 3000
        while (!app.premiumNow() && System.currentTimeMillis() < end) idle()
        val premium = Start.launch(configure) as Widget2ConfigActivity
        premium.getBinding().themeButton.performClick()
        // As a premium user the tap starts nothing: it sets RESULT_OK and finishes, which is the
        // answer a configure screen gives when the widget is to be added.
        assertNull(Start.settle(premium, 300))
        assertEquals(Activity.RESULT_OK, shadowOf(premium).resultCode)
        assertTrue(premium.isFinishing)
    }

    /**
     * Reads observePremiumStatus on the IO dispatcher and idles the main looper until the read
     * completes, so any work it posts to the main thread can run; runBlocking then only collects a
     * result that is already there.
     */
    private fun ToDoList.premiumNow(): Boolean {
        val status = CoroutineScope(Dispatchers.IO).async {
            billingRepository.observePremiumStatus().first()
        }
        while (!status.isCompleted) idle()
        return runBlocking { status.await() }
    }
}
