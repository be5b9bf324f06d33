/*
 * Robolectric tests of AdManager through its AdRepository interface. An interstitial is loaded,
 * shown, runs the caller's action when dismissed and is replaced by a new load of the same unit; a
 * loaded native ad binds its headline, body, call to action and media view into the medium layout.
 * Ad work completes on the main looper, so each step idles it before checking.
 */
package app.ads

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ContextThemeWrapper
import app.nativead.bindMediumNativeAd
import ads.AdRepository
import com.sollatra.todolist.R
import com.sollatra.todolist.ads.domain.model.AdType
import com.sollatra.todolist.databinding.MediumSizeStandaloneNativeAdBinding
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class AdManagerTest {
    /**
     * setup() takes the activity through create, start and resume.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val ads: AdRepository = AdManager(activity.applicationContext)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun interstitialIsLoadedShownAndItsDismissRunsTheCallersActionThenTheUnitIsReloaded() {
        ads.loadAd(activity, AdType.INTERSTITIAL, UNIT)
        idle()
        val loaded = ads.getInterstitialAd()
        assertNotNull(loaded)

        var actions = 0
        ads.showInterstitialAd(activity) { actions++ }
        // The action waits for the ad to be closed.
        assertEquals(0, actions)
        // Idling lets the shown ad close, which runs the action and starts the reload.
        idle()

        assertEquals(1, actions)
        // A different object with the same unit shows that dismissal loaded a fresh ad instead of
        // keeping the used one.
        assertNotSame(loaded, ads.getInterstitialAd())
        assertEquals(UNIT, ads.getInterstitialAd()?.adUnitId)
    }

    @Test
    fun loadedNativeAdIsBoundIntoTheMediumAdLayout() {
        ads.loadAd(NATIVE_UNIT)
        idle()
        // first() suspends until the flow sends one ad; runBlocking holds the test thread until
        // then.
        val ad = runBlocking { ads.adFlow().first() }

        // The app theme is applied so theme attributes in the layout resolve when it is inflated.
        val inflater = LayoutInflater.from(ContextThemeWrapper(activity, R.style.Theme_ToDoList))
        val binding = MediumSizeStandaloneNativeAdBinding.inflate(inflater)
        bindMediumNativeAd(ad, binding)

        assertEquals(ad.headline, binding.adHeadline.text.toString())
        assertEquals(ad.body, binding.adBody.text.toString())
        assertEquals(ad.callToAction, binding.adCallToAction.text.toString())
        assertEquals(View.VISIBLE, binding.adBody.visibility)
        // Checks that binding registered the layout's media view with the NativeAdView.
        assertEquals(binding.adMedia, binding.nativeAdView.mediaView)
    }

    private companion object {
        const val UNIT = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        const val NATIVE_UNIT = "ca-app-pub-0000000000000000/0000000000"
    }
}
