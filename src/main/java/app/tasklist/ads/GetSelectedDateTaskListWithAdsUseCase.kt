/*
 * Combines the day store, native ad and premium status flows into one stream of task lists for a
 * date. combine emits nothing until each flow has emitted once. After that it reruns the lambda
 * with the latest three values whenever any one of them changes.
 */
package app.tasklist.ads

import ads.AdRepository
import app.data.contract.AppRepository
import alarm.AlarmHelper

import com.google.android.gms.ads.nativead.NativeAd

import java.util.ArrayList
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Returns the task list for the given date, with the native ad placed first if ads are not expired.
 */
class GetSelectedDateTaskListWithAdsUseCase(
    val userSettings: AlarmHelper,
    val adRepository: AdRepository,
    val toDoListRepository: AppRepository
) {

    suspend fun getTaskListForDate(date: Date): Flow<ArrayList<Any>> {
        val dayStoreFlow = toDoListRepository.getDayStore(date)

        return combine(
            dayStoreFlow,
            adRepository.nativeAdFlow(),
            userSettings.getPremiumStatus()
        ) { taskListItem: List<Any>, ad: NativeAd?, adsExpired: Boolean ->
            val returnList = ArrayList<Any>().apply { addAll(taskListItem) }

            if (!adsExpired) {
                if (ad != null) {
                    returnList.add(0, ad)
                }
            }

            returnList
        }
    }
}
