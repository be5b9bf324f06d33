package app.main

import android.app.Activity
import com.sollatra.todolist.ads.domain.model.AdType
import com.sollatra.todolist.ui.main.MainFragment.MainFragmentViewModel

class LoadAdCoroutine(private val model: MainFragmentViewModel, private val activity: Activity) {
    suspend fun run() {
        // Loads a native ad bound to activity; the unit id is fixed here.
        model.adLoader.loadAd(activity, AdType.NATIVE, "ca-app-pub-0000000000000000/0000000000")
    }
}

/** Not premium (the premium state is false): the feed's native ad is loaded for the activity. */
suspend fun MainFragmentViewModel.onReviewPromptIncomplete(activity: Activity) = LoadAdCoroutine(this, activity).run()
