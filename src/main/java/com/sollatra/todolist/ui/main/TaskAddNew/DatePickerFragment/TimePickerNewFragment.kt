/*
 * A dialog fragment that lets the user pick an hour and minute in 24-hour view. When the view is
 * created, it logs a show event and fills the picker from the navigation argument's time. It then
 * fills the picker again from the shared selected task, both right away and on every emission of
 * that task. Cancel dismisses the dialog, and Save is handled by a TaskActionClickListener built
 * with this fragment and 5. onStart stretches the dialog window to the full screen.
 */
package com.sollatra.todolist.ui.main.TaskAddNew.DatePickerFragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.FragmentTimePickerBinding
import app.helpers.AnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint
import datepicker.TimePickerNewFragmentArgs
import kotlinx.coroutines.launch
import java.util.Calendar
import app.navigation2.timePickerCoroutine
import app.ui.listeners.TaskActionClickListener

@AndroidEntryPoint
class TimePickerNewFragment : Hilt_TimePickerNewFragment() {

    /**
     * Set in onCreateView; every later use goes through !!, so it must not be read before the view
     * is inflated.
     */
    var binding: FragmentTimePickerBinding? = null
    private val analyticsLogger: AnalyticsHelper by lazy { AnalyticsHelper(requireContext()) }
    /**
     * A lazy holder; its value parses the fragment's argument bundle on first access, which here
     * happens in onViewCreated.
     */
    val timeViewModel = navArgs<TimePickerNewFragmentArgs>()

    // Scoped to the add-task navigation graph, so it is shared with the other picker screens
    val datePickerViewModel: DatePickerFragmentViewModel by hiltNavGraphViewModels(R.id.task_add_new_nav_graph)

    var pickerMode = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment attaches the returned root itself.
        binding = FragmentTimePickerBinding.bind(inflater.inflate(R.layout.fragment_time_picker, container, false))
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // The window exists by onStart. The transparent background removes the default dialog
            // frame, so only the layout draws.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        analyticsLogger.logEvent(null, "TimePickerFragmentShowed")
        binding!!.ivCancel.setOnClickListener {
            // Allowing state loss keeps dismissal from throwing after the fragment's state has
            // been saved.
            dismissAllowingStateLoss()
        }

        // The argument's time is applied first, so a selected task with a set time overrides it
        // below.
        timeViewModel.value.time?.let {
            if (it.isTimeSet) {
                binding!!.timePicker.hour = it.hour
                binding!!.timePicker.minute = it.minute
            }
        }

        // The reminder type for a new reminder follows the user's notification settings.
        lifecycleScope.launch { timePickerCoroutine() }
        lifecycleScope.launch {
            // Each emission re-applies the task's time, so it replaces any hour or minute the user
            // has already picked.
            datePickerViewModel.selectedTask.collect { setInitialTime() }
        }

        // In 24-hour view the picker's hour range 0–23 matches Calendar.HOUR_OF_DAY.
        binding!!.timePicker.setIs24HourView(true)
        setInitialTime()

        // Save runs the shared click listener: a template's time goes back as a result, a task's time
        // goes into the picker's task.
        binding!!.btnSave.setOnClickListener(TaskActionClickListener(this, 5))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        return super.onCreateDialog(savedInstanceState)
    }

    /**
     * Converts the task's date in the device's default time zone, so 14:05 gives hour 14 and
     * minute 5. With no task, or with isTimeSet false, the picker is left unchanged.
     */
    fun setInitialTime() {
        datePickerViewModel.selectedTask.value?.let {
            if (it.isTimeSet) {
                val calendar = Calendar.getInstance()
                calendar.time = it.date
                binding!!.timePicker.hour = calendar.get(Calendar.HOUR_OF_DAY)
                binding!!.timePicker.minute = calendar.get(Calendar.MINUTE)
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
