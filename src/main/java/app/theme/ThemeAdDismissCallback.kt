/*
 * Handles full-screen interstitial events for the theme dialog. Both dismissal and failure to show
 * clear the activity's interstitialAd reference. On dismissal, a set navigateOnDismiss flag is
 * consumed and the theme change runs in the dialog's lifecycle scope; with the flag unset, or on
 * failure, the activity's proceedAfterAd runs instead. The flag is a shared Ref.BooleanRef, so its
 * changes are seen by every holder of the same reference.
 */
package app.theme

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.sollatra.todolist.ui.themes.ThemeSelectionActivity
import com.sollatra.todolist.ui.themes.themeDialog.SetThemeDialog
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class ThemeAdDismissCallback(
    private val dialog: SetThemeDialog,
    private val navigateOnDismiss: Ref.BooleanRef
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        Log.d("ToDoAds", "Ad dismissed fullscreen content.")
        (dialog.requireActivity() as ThemeSelectionActivity).interstitialAd = null
        if (navigateOnDismiss.element) {
            // Reset before launching, so a later dismissal through the same reference does not
            // apply the theme again.
            navigateOnDismiss.element = false
            dialog.lifecycleScope.launch {
                dialog.handleThemeChange()
            }
        } else {
            (dialog.requireActivity() as ThemeSelectionActivity).proceedAfterAd()
        }
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Log.d("ToDoAds", "Ad failed to show fullscreen content.")
        (dialog.requireActivity() as ThemeSelectionActivity).interstitialAd = null
        // A failed show earns no reward: the theme stays and the next ad is loaded.
        navigateOnDismiss.element = false
        (dialog.requireActivity() as ThemeSelectionActivity).proceedAfterAd()
    }

    override fun onAdImpression() {
        Log.d("ToDoAds", "Ad recorded an impression.")
    }

    override fun onAdShowedFullScreenContent() {
        Log.d("ToDoAds", "Ad showed fullscreen content.")
    }
    override fun onAdClicked() {
        Log.d("ToDoAds", "Ad was clicked.")
    }
}
