/*
 * Hosts the theme selection screen and keeps one rewarded interstitial ad ready. onCreate starts
 * loading the ad before it inflates the layout, then draws edge to edge and pads the root by the
 * system bar insets. The load callback stores the ad in rewardedAd, or sets it to null on failure.
 * interstitialAd reads and writes that same field, and proceedAfterAd starts a new load.
 */
package com.sollatra.todolist.ui.themes

import android.os.Bundle
import android.util.Log
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.sollatra.todolist.databinding.ActivityThemeSelectionBinding
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import theme.BaseThemeActivity

class ThemeSelectionActivity : BaseThemeActivity() {
    private lateinit var binding: ActivityThemeSelectionBinding
    /**
     * Null until a load succeeds and again after a failed load; each successful load replaces it.
     */
    var rewardedAd: RewardedInterstitialAd? = null

    // The rewarded ad under the name its full-screen callback clears it by
    var interstitialAd: RewardedInterstitialAd?
        get() = rewardedAd
        set(value) {
            rewardedAd = value
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With decor fitting off, the content extends behind the system bars, which is why the
        // insets listener below adds padding.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        loadRewardedAd()


        binding = ActivityThemeSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Pads the content so it is not drawn under the system bars
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
            // Returning the insets unconsumed lets child views still receive them.
            windowInsets
        }
    }

    fun loadRewardedAd() {
        var adRequest = AdRequest.Builder().build()
        // Loading is asynchronous and the callback fires later, so rewardedAd can still be null
        // right after this call.
        RewardedInterstitialAd.load(this,
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            adRequest,
            object : RewardedInterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d("ToDoAds", adError.toString())
                    rewardedAd = null
                }

                override fun onAdLoaded(ad: RewardedInterstitialAd) {
                    Log.d("ToDoAds", "Rewarded interstitial Ad was loaded.")
                    rewardedAd = ad
                }
            })
    }

    /** The ad was closed without earning the reward: the theme stays as it was, and the next ad is loaded. */
    fun proceedAfterAd() {
        loadRewardedAd()
    }
}
