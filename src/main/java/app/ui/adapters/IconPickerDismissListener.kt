package app.ui.adapters

import android.widget.PopupWindow
import com.sollatra.todolist.ui.main.CalendarFragment.CalendarFragment
import com.sollatra.todolist.ui.main.MainFragment.MainFragment
import kotlin.jvm.internal.Ref

/**
 * Emoji-picker dismiss callback.
 *
 * On dismiss: if the host fragment is still added, it writes the chosen icon back to the
 * backing item lookup — routing through the calendar or main view model
 * depending on which host fragment opened the picker. Re-selects the day afterwards
 * on the calendar path so the calendar re-renders.
 *
 * @param owner         the hosting [TaskListAdapter].
 * @param position      the item position to update.
 * @param selectedIcon  Ref holding the chosen emoji string.
 */
class IconPickerDismissListener(
    private val owner: TaskListAdapter,
    private val position: Int,
    private val selectedIcon: Ref.ObjectRef<String>,
) : PopupWindow.OnDismissListener {

    override fun onDismiss() {
        val host = owner.hostFragment
        // If the host is no longer added, nothing is written and the chosen icon is dropped.
        if (!host.isAdded) return
        // A host that is neither a calendar nor a main fragment matches no branch, and the icon is
        // not saved.
        when (host) {
            is CalendarFragment -> {
                val viewModel = owner.calendarViewModel
                viewModel.taskRepository.itemLookup.renameItem(position, selectedIcon.element)
                // The date is re-selected after the write so the calendar reads the flagged item;
                // it stays on the day shown before.
                viewModel.selectDate(viewModel.selectedDate)
            }
            is MainFragment -> {
                val viewModel = owner.mainViewModel
                viewModel.lookupSource.itemLookup.renameItem(position, selectedIcon.element)
            }
        }
    }
}
