/*
 * Suspending helper that calls updateDoneStatus with true for item on the window's
 * outsideSettings.
 */
package app.ui.listeners

import com.sollatra.todolist.domain.models.TaskItem

internal suspend fun windowTaskInitCoroutine(target: OutsideAppWindow, item: TaskItem) {
    with(target) {
        outsideSettings.updateDoneStatus(item, true)
    }
}
