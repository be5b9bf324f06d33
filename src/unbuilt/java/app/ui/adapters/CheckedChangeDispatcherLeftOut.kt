// Left out: Material's Chip/ChipGroup checked-state internals (oe.a_2, Chip.j/i) merged into this listener by the decompiler as its non-zero type; no own code uses them.
package app.ui.adapters

import android.widget.CompoundButton
import com.google.android.material.chip.Chip

/**
 * type 0 expects an IconPickerFragment.TaskViewHolder; any other value expects a Chip.
 */
class CheckedChangeDispatcher(
    val targetObj: Any,
    val type: Int
) : CompoundButton.OnCheckedChangeListener {
    /**
     * targetObj is cast on every call, so a targetObj whose class does not fit type throws
     * ClassCastException the first time the checked state changes.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (type) {
            0 -> {
                val holder = targetObj as IconPickerFragment.TaskViewHolder
                // Only user presses pass, so bind-time changes are ignored.
                if (buttonView.isPressed) {
                    val clickedPosition = holder.e()
                    // The position and the new checked state are passed on unchanged.
                    holder.onSecondaryCheckedChange.invoke(clickedPosition, isChecked)
                }
            }
            else -> {
                val t = targetObj as Chip
                val group = t.j
                if (group != null) {
                    val selectionHandler = (group as oe.a_2).a
                    // Checking calls a(t) and unchecking calls e(t, selectionHandler.e); only the
                    // Boolean they return decides whether d() runs.
                    val shouldSelect = if (isChecked) {
                        selectionHandler.a(t)
                    } else {
                        selectionHandler.e(t, selectionHandler.e)
                    }
                    // Selection is updated only when the chosen call reports a change.
                    if (shouldSelect) {
                        selectionHandler.d()
                    }
                }
                // The chip's own listener is called whatever the group outcome, including when
                // there is no group.
                t.i?.onCheckedChanged(buttonView, isChecked)
            }
        }
    }
}
