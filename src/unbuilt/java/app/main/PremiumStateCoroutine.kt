package app.main

import com.sollatra.todolist.ui.main.MainFragment.MainFragmentViewModel

class PremiumStateCoroutine(private val model: MainFragmentViewModel) {
    suspend fun run() {
        model.premiumRepository.isPremium().collect { premium ->
            model.premiumState.value = premium
            // load runs on every non-premium emission, including repeated false values.
            if (!premium) model.adHelper.load()
        }
    }
}
