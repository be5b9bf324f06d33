/*
 * Shows an editable list of subtasks that can be reordered, and a mode number decides which
 * controls each row shows. Each view holder wires its text edits, delete taps, checkbox changes
 * and reorder-handle touches to listeners built around that holder and the shared subtask list.
 * Text, delete and checkbox events go on to the SubtaskListener. Moves swap entries in the same
 * list object the adapter was given, so a caller that keeps a reference to that list sees the new
 * order.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.helpers.ThemeAttributeResolver
import app.swipe.ItemDragListener
import app.swipe.ItemTouchHelperAdapter
import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.ItemSubtaskRecyclerBinding
import com.sollatra.todolist.domain.models.SubTask
import java.util.Collections

class SubtaskAdapter(private val mode: Int, val context: Context, private val subTaskList: ArrayList<SubTask>) :
        RecyclerView.Adapter<SubtaskAdapter.SubtaskViewHolder>(), ItemTouchHelperAdapter {

    /**
     * Must be set before the first onCreateViewHolder call, because each holder captures it when
     * it is created. Assigning it again later does not reach holders that already exist.
     */
    lateinit var mListener: SubtaskListener

    private val themeAttrs: ThemeAttributeResolver by lazy(ContextFactory(this))

    /**
     * Swaps the two entries and then reports the move, so the list stays in the order shown on
     * screen. For example, moving 0 to 1 turns [a, b, c] into [b, a, c].
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        Collections.swap(subTaskList, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun getItemCount(): Int {
        return subTaskList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubtaskViewHolder {
        val binding = ItemSubtaskRecyclerBinding.bind(LayoutInflater.from(parent.context)
            .inflate(R.layout.item_subtask_recycler, parent, false))
        return SubtaskViewHolder(binding, mListener, subTaskList)
    }

    override fun onBindViewHolder(holder: SubtaskViewHolder, position: Int) {
        with(holder.binding) {
            subtaskText.setText(subTaskList[position].name)
            val cancelImage = cancelImage
            val checkBox = firstCheckBox
            // Modes 1 and 3 show the delete image and hide the checkbox, and mode 2 does the
            // reverse. Any other value leaves both views as they are.
            if (mode == 1) {
                checkBox.visibility = View.GONE
                cancelImage.visibility = View.VISIBLE
            }
            if (mode == 2) {
                checkBox.visibility = View.VISIBLE
                cancelImage.visibility = View.GONE
            }
            if (mode == 3) {
                checkBox.visibility = View.GONE
                cancelImage.visibility = View.VISIBLE
                // Only mode 3 recolors the handle, the text and the hint from theme attributes,
                // and this is where the lazy resolver is first read.
                val colorPrimaryVariant: Int =
                        themeAttrs.resolveAttribute(R.attr.colorPrimaryVariant)
                reorderImage.setColorFilter(colorPrimaryVariant)
                val color: Int = themeAttrs.resolveAttribute(R.attr.colorOnSurface)
                subtaskText.setTextColor(color)
                subtaskText.setHintTextColor(themeAttrs.resolveAttribute(R.attr.colorOnSurface))
            }
        }
    }

    class SubtaskViewHolder(val binding: ItemSubtaskRecyclerBinding,
                            listener: SubtaskListener,
                            subTaskList: ArrayList<SubTask>) : RecyclerView.ViewHolder(binding.root) {
        val touchHelper: ItemDragListener? = null

        /**
         * Listeners are attached once per holder and read its position only when they fire, so
         * they stay correct after the holder is recycled.
         */
        init {
            binding.subtaskText.addTextChangedListener(SubTaskTextWatcher(listener, this, subTaskList))
            binding.cancelImage.setOnClickListener(SubtaskClickListener(listener, this, subTaskList))
            binding.firstCheckBox.setOnCheckedChangeListener(SubtaskCheckedListener(listener, this, subTaskList))
            binding.reorderImage.setOnTouchListener(SubtaskTouchListener(this))
        }

    }

    interface SubtaskListener {
        fun onSubtaskTextChanged(position: Int, subTasks: ArrayList<SubTask>, editText: EditText)
        fun onSubtaskEditingStarted(editText: EditText)
        fun onSubtaskDeleteClicked(position: Int, subTasks: ArrayList<SubTask>, editText: EditText, checkBox: CheckBox, cancel: ImageView)
        fun onSubtaskChecked(subTasks: ArrayList<SubTask>, editText: EditText, cancelImage: ImageView)
    }

}
