/*
 * Copies the incoming rows and puts a native ad just after the first TaskItem, but only when ads
 * are not expired, the repository flag is on and an ad exists. It then may put one Float spacing
 * marker at the front.
 */
package app.tasklist.ads

import android.util.Log

import com.sollatra.todolist.domain.models.TaskItem
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Creates a task list with ads inserted if conditions are met.
 */
class CreateTaskListWithAdsContinuation(
    val dependencies: TaskListUseCaseDependencies
) {

    suspend operator fun invoke(
        taskListItem: List<Any>,
        ad: NativeAd?,
        adsExpired: Boolean,
        needTopSpace: Boolean,
        needBottomSpace: Boolean
    ): List<Any> {
        val returnList = arrayListOf<Any>().apply { addAll(taskListItem) }

        if (!adsExpired) {
            val firebaseAdsEnabled = dependencies.toDoListRepository.fetchBooleanFlag()

            if (firebaseAdsEnabled) {
                Log.d("ToDoAds", "The ad is " + (ad == null))
                // Looks in the original list, but returnList has the same order at this point, so
                // the index is the same in both.
                val adIndex = taskListItem.indexOfFirst { it is TaskItem }
                if (adIndex != -1 && ad != null) {
                    // For [header, task, task], adIndex is 1, so the ad goes to position 2, right
                    // after the first task.
                    returnList.add(adIndex + 1, ad)
                }
            }
        }

        // Float markers are placed at the head of the list
        if (returnList.size >= 2 && needTopSpace) {
            returnList.add(0, 0f)
        }
        // Runs after the ad and any top marker are added, so they count toward the size of 8. The
        // !needTopSpace check means at most one marker is ever added.
        if (returnList.size >= 8 && needBottomSpace && !needTopSpace) {
            returnList.add(0, 1f)
        }

        return returnList
    }
}
