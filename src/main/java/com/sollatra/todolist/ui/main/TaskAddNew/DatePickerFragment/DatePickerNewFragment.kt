/*
 * Runs a dialog fragment that picks a task's date on a month calendar. When the view is created it
 * loads the task into the nav-graph-scoped picker view model: first the task from the
 * activity-wide add view model, then, if an id is passed, the stored task with that id, so the
 * later call wins. It then marks each active task's date on the calendar in the current theme's
 * color, shows the month label from the selected task's date, and hands the calendar and every
 * chip, container and button to shared listener classes that receive this fragment.
 */
package com.sollatra.todolist.ui.main.TaskAddNew.DatePickerFragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.helpers.AnalyticsHelper
import app.navigation2.CalendarDateListener as CalendarListener
import app.navigation2.DatePickerNewFragmentArgs
import app.navigation2.datePickerViewCreatedCoroutine
import com.github.sundeepk.compactcalendarview.domain.Event as CalendarEvent
import com.sollatra.todolist.R
import com.sollatra.todolist.ToDoList
import com.sollatra.todolist.databinding.FragmentDatePicker3Binding
import com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddNewViewModel
import android.graphics.drawable.ColorDrawable
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import app.freetrial.FragmentButtonClickListener
import app.freetrial.NavigationClickListener
import app.freetrial.TaskAndStatsClickListener
import app.main.FragmentClickListener as NavFragmentClickListener
import app.specialoffer.ViewClickHandler
import app.ui.adapters.ActionClickListener2
import app.ui.adapters.ViewClickListener
import app.ui.clicks.FragmentClickListener

@AndroidEntryPoint
class DatePickerNewFragment: Hilt_DatePickerNewFragment() {


    var _binding: FragmentDatePicker3Binding? = null
    /**
     * Throws a NullPointerException whenever _binding is null, so it may only be read after
     * onCreateView has set it.
     */
    val binding get() = _binding!!
    private val analytics: AnalyticsHelper by lazy{
        AnalyticsHelper(requireContext())
    }
    val navArgs by navArgs<DatePickerNewFragmentArgs>()
    /**
     * Activity-scoped, so this fragment sees the same instance, with the same taskFlow and
     * taskUseCases, as other fragments of the activity.
     */
    val taskAddViewModel by activityViewModels<TaskAddNewViewModel>()
    /**
     * Scoped to the task_add_new_nav_graph back-stack entry, so every screen in that graph gets
     * this same instance and its selected task for as long as the graph stays on the back stack.
     */
    val viewModel by hiltNavGraphViewModels<DatePickerFragmentViewModel>(R.id.task_add_new_nav_graph)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDatePicker3Binding.bind(inflater.inflate(R.layout.fragment_date_picker3, container, false))
        return binding!!.root
    }

    @SuppressLint("SetTextI18n")
    override fun onStart() {
        super.onStart()
        // dialog is null when the fragment is not shown as a dialog, and both calls are then
        // skipped; otherwise the window fills the screen, and ColorDrawable(0), a fully
        // transparent color, removes the window's own background so only the layout draws.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.let { it.setBackgroundDrawable(ColorDrawable(0)) }
    }
    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        analytics.logEvent(null, "DatePickerFragmentShowed")
        Log.d("DatePicker", "onViewCreated: ")
        // Seeds the picker with the add view model's current task; the block below replaces it
        // when an existing task's id is passed.
        viewModel.setTaskItem(taskAddViewModel.taskFlow.value.copy())


        // -1 means no stored task; any other id loads that task and overrides the seed above.
        if (navArgs.id != -1) {
            // The !! on the next line throws if no task exists for the id.
            val task = taskAddViewModel.taskUseCases.getTaskUseCase.execute(navArgs.id)
            viewModel.setTaskItem(task!!)
        }
        // Launched in the fragment's lifecycle scope, so the work is cancelled when the fragment
        // is destroyed.
        lifecycleScope.launch {
            datePickerViewCreatedCoroutine(
                fragment = this@DatePickerNewFragment
            )
        }
        val activity = requireActivity()
        val selectedTheme = (requireContext()).applicationContext as ToDoList
        // Maps the stored theme number to its 600 color: 2 to 9 select their own colors, and any
        // other value, 1 included, falls back to the first theme's.
        val colorResId = when (selectedTheme.getSelectedTheme()) {
            2 -> R.color.second_theme_600
            3 -> R.color.third_theme_600
            4 -> R.color.fourth_theme_600
            5 -> R.color.fifth_theme_600
            6 -> R.color.sixth_theme_600
            7 -> R.color.seventh_theme_600
            8 -> R.color.eighth_theme_600
            9 -> R.color.ninth_theme_600
            else -> R.color.first_theme_600
        }
        val color = ContextCompat.getColor(activity, colorResId)
        val sortTasksUseCase = taskAddViewModel.taskUseCases.getActiveSortedTaskListUseCase
        val tasks = sortTasksUseCase()


        val calendarView = binding!!.calendarView
        val calendar = Calendar.getInstance()

        // One Calendar is reused: setting time and reading timeInMillis gives back the same
        // instant, so each event sits on its task's day, and tasks sharing a day each add their
        // own event.
        for (task in tasks) {
            calendar.time = task.date
            val event = CalendarEvent(color, calendar.timeInMillis)

            calendarView.addEvent(event)
        }

        // Must come after setTaskItem above, because the label is read from the selected task's
        // date.
        updateMonthYearLabel()

        calendarView.setListener(CalendarListener(this))
        // The buttons run the shared click listeners, as the other add-task screens do; the date is
        // kept in the picker's task until Done hands it on (the task being added, or the swiped task).
        binding!!.noDateChip.setOnClickListener(ActionClickListener2(this, 3))
        binding!!.todayChip.setOnClickListener(ViewClickListener(this, 6))
        binding!!.tomorrowChip.setOnClickListener(NavFragmentClickListener(1, this))
        binding!!.nextWeekChip.setOnClickListener(ViewClickHandler(this, 7))
        binding!!.timePickerContainer.setOnClickListener(FragmentButtonClickListener(this, 8))
        binding!!.reminderContainer.setOnClickListener(TaskAndStatsClickListener(this, 5))
        binding!!.repeaterContainer.setOnClickListener(NavigationClickListener(this, 4))
        binding!!.doneButton.setOnClickListener(FragmentClickListener(this, 5))
        // Fully qualified because the name NavigationClickListener is already imported from
        // app.freetrial for the repeater container.
        binding!!.cancelButton.setOnClickListener(app.ui.clicks.NavigationClickListener(this, 6))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return super.onCreateDialog(savedInstanceState)
    }
    /**
     * Formats the selected task's date as a short month name and four-digit year in the device
     * locale; with no task or no date the label is set to null and shows nothing. The isAdded
     * check skips the update while the fragment is detached.
     */
    fun updateMonthYearLabel() {
        if (isAdded) { // Ensure fragment is attached
            binding!!.calendarTitle.text = viewModel.selectedTask.value?.date?.let {
                SimpleDateFormat("MMM yyyy", Locale.getDefault()).format(
                    it
                )
            }
        }
    }



    companion object{
        const val DEFAULT_INDEX = 0
    }

    // The picker's view model under the names the shared click listeners and jobs use.
    val datePickerViewModel get() = viewModel

    /**
     * JvmName is required because the datePickerViewModel and viewModel properties already compile
     * to getDatePickerViewModel and getViewModel; without it these functions would clash with
     * those getters on the JVM.
     */
    @JvmName("datePickerViewModelOf")
    fun getDatePickerViewModel() = viewModel

    @JvmName("viewModelOf")
    fun getViewModel() = viewModel
}
