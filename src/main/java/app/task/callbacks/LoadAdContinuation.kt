/*
 * Asks the ad repository to load an interstitial ad for the given activity, suspending until
 * loadAd returns.
 */
package app.task.callbacks

import android.app.Activity
import com.sollatra.todolist.ads.domain.model.AdType
import com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddNewViewModel

internal suspend fun loadInterstitialAddAd(viewModel: TaskAddNewViewModel, activity: Activity){
    viewModel.adRepository.loadAd(activity, AdType.INTERSTITIAL, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
}
