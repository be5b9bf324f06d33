/*
 * Shows a full-screen dialog of seven checkboxes for choosing when a task's reminder fires, and
 * writes the choice into the draft Remind held by the shared view model. When the view is created,
 * the boxes are checked from the draft's reminderTimes. The save button rebuilds the times from
 * the boxes, passes an updated Remind to updateRemind and navigates back. The cancel icon
 * navigates back without touching the draft.
 */
package com.sollatra.todolist.ui.main.TaskAddNew.remind

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.FragmentRemindAtBinding
import com.sollatra.todolist.domain.models.Remind
import com.sollatra.todolist.notification.domain.model.TaskReminderType
import app.helpers.AnalyticsHelper

class RemindAtNewFragment : DialogFragment() {

    private val analytics: AnalyticsHelper by lazy {
        AnalyticsHelper(requireContext())
    }

    /**
     * Scoped to task_add_new_nav_graph, so every destination in that graph gets the same instance,
     * and the draft lives until the graph leaves the back stack.
     */
    val viewModel: SetReminderFragmentViewModel by hiltNavGraphViewModels(R.id.task_add_new_nav_graph)

    private var _binding: FragmentRemindAtBinding? = null
    /**
     * Throws if read before onCreateView sets _binding, so views are only touched from
     * onViewCreated and the click listeners.
     */
    val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this._binding = FragmentRemindAtBinding.bind(inflater.inflate(R.layout.fragment_remind_at, container, false))
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Full-screen dialog with a transparent background
        dialog?.apply {
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        analytics.logEvent(null, "RemindAtFragmentShowed")

        // A null draft or null list leaves every box unchecked. Each stored value maps to one box.
        // A value outside the seven listed falls to else and checks nothing, and it is dropped on
        // the next save because save rebuilds the list from the boxes alone.
        viewModel.remind.value?.reminderTimes?.forEach {
            when (it) {
                0 -> binding.sameDueCheckBox
                5 -> binding.min5DueCheckBox
                10 -> binding.min10DueCheckBox
                15 -> binding.min15DueCheckBox
                30 -> binding.min30DueCheckBox
                1440 -> binding.day1DueCheckBox
                2880 -> binding.day2DueCheckBox
                else -> null
            }?.isChecked = true
        }

        binding.cancelIcon.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.saveButton.setOnClickListener {
            // mutableSetOf keeps insertion order, and the checks below run in ascending order, so
            // checking 30 and 5 stores [5, 30].
            val times = mutableSetOf<Int>()
            if (binding.sameDueCheckBox.isChecked)
                times.add(0)
            if (binding.min5DueCheckBox.isChecked)
                times.add(5)
            if (binding.min10DueCheckBox.isChecked)
                times.add(10)
            if (binding.min15DueCheckBox.isChecked)
                times.add(15)
            if (binding.min30DueCheckBox.isChecked)
                times.add(30)
            if (binding.day1DueCheckBox.isChecked)
                times.add(1440)
            if (binding.day2DueCheckBox.isChecked)
                times.add(2880)

            // Copying the existing draft keeps its reminder type; with no draft yet, a
            // notification reminder is created. Saving with no box checked stores an empty list.
            viewModel.updateRemind(
                remind = viewModel.remind.value?.copy(
                    reminderTimes = ArrayList(times)
                ) ?: Remind(
                    reminderType = TaskReminderType.NOTIFICATION.type,
                    reminderTimes = ArrayList(times)
                )
            )
            // Runs after updateRemind, so the screen returned to already sees the new value in
            // remind.
            findNavController().navigateUp()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Adjust the dialog window for the soft keyboard
        dialog?.window
            ?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
            )

        return super.onCreateDialog(savedInstanceState)
    }
}
