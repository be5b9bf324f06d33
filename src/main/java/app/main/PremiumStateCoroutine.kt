/*
 * Copies each premium-status emission into premiumState and loads an ad whenever the value is
 * false, so repeated false emissions each request another load.
 */
package app.main

import com.sollatra.todolist.ui.main.MainFragment.MainFragmentViewModel

class PremiumStateCoroutine(private val model: MainFragmentViewModel) {
    suspend fun run() {
        model.alarmHelper.getPremiumStatus().collect { premium ->
            model.premiumState.value = premium
            if (!premium) model.adLoader.loadAd("ca-app-pub-0000000000000000/0000000000")
        }
    }
}

suspend fun MainFragmentViewModel.getPremiumState() = PremiumStateCoroutine(this).run()
