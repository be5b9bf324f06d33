/*
 * Click listener tied to one RepeatType; each click passes that type to the adapter's
 * onTypeSelected.
 */
package app.ui.adapters

import android.view.View
import com.sollatra.todolist.domain.enums.RepeatType

class ReminderTypeClickListener(
    private val adapter: ReminderTypeAdapter,
    private val repeatType: RepeatType
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.onTypeSelected(repeatType)
    }
}
