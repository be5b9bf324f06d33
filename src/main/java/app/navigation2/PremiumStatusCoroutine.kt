/*
 * Copies each premium-status value from the repository into the view model's isPremium until
 * collection is cancelled.
 */
package app.navigation2

import com.sollatra.todolist.ui.main.TaskAddNew.DatePickerFragment.DatePickerFragmentViewModel

internal suspend fun premiumStatusCoroutine(model: DatePickerFragmentViewModel) {
    model.taskRepository.getPremiumStatus().collect { isPremium ->
        model.isPremium.value = isPremium
    }
}
