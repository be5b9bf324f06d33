package app.tasklist.ads

import androidx.fragment.app.a1_2

import app.ads.AdRepository
import app.data.contract.AppRepository
import app.settings.AlarmHelper

import com.google.android.gms.ads.nativead.NativeAd

import java.util.ArrayList
import java.util.Date

/**
 * Returns the task list for the given date, with the native ad placed first if ads are not expired.
 */
class GetSelectedDateTaskListWithAdsUseCase(
    val userSettings: AlarmHelper,
    val adRepository: AdRepository,
    val toDoListRepository: AppRepository
) {

    /**
     * Each time the day store, ad or expiry flag emits, a fresh list is built from the latest of
     * all three.
     */
    suspend fun getTaskListForDate(date: Date): cn.e_2<ArrayList<Any>> {
        val dayStoreFlow = toDoListRepository.getDayStore(date)

        return a1_2.h(
            dayStoreFlow,
            adRepository.nativeAdFlow(),
            userSettings.adsExpiredFlow()
        ) { taskListItem: List<Any>, ad: NativeAd?, adsExpired: Boolean ->
            val returnList = ArrayList<Any>().apply { addAll(taskListItem) }

            if (!adsExpired) {
                if (ad != null) {
                    // Unlike the continuation, the ad is put at index 0, ahead of every task row.
                    returnList.add(0, ad)
                }
            }

            returnList
        }
    }
}
