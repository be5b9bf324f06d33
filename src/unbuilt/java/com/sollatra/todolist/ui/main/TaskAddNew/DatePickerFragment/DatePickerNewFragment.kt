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
import datepicker.CalendarListener
import com.sollatra.todolist.ui.main.TaskAddNew.DatePickerFragment.DatePickerArgs
import datepicker.DateSelectionCollector
import calendar.CalendarEvent
import com.sollatra.todolist.R
import com.sollatra.todolist.ToDoList
import com.sollatra.todolist.databinding.FragmentDatePicker3Binding
import com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddNewViewModel
import com.revenuecat.purchases.b_2
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Full-screen dialog for choosing a task date; the chips and the done button write the result and
 * pop the back stack.
 */
@AndroidEntryPoint
class DatePickerNewFragment: Hilt_DatePickerNewFragment() {


    private var binding: FragmentDatePicker3Binding? = null
    private val analytics: AnalyticsHelper by lazy{
        AnalyticsHelper(requireContext())
    }
    private val args by navArgs<DatePickerArgs>()
    private val taskAddViewModel by activityViewModels<TaskAddNewViewModel>()
    /**
     * Shared across the nav graph so the time, reminder and repeater screens read and update the
     * same selected task.
     */
    private val viewModel by hiltNavGraphViewModels<DatePickerFragmentViewModel>(R.id.task_add_new_nav_graph)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDatePicker3Binding.bind(inflater.inflate(R.layout.fragment_date_picker3, container, false))
        return binding!!.root
    }

    @SuppressLint("SetTextI18n")
    override fun onStart() {
        super.onStart()
        // Sized in onStart because the dialog window exists only once the dialog has been created.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.let { b_2.c(0, it) }
    }
    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        analytics.logEvent(null, "DatePickerFragmentShowed")
        Log.d("DatePicker", "onViewCreated: ")
        // Seeds the picker from the add flow's current task; when editing, the stored task
        // replaces it below.
        viewModel.setTaskItem(taskAddViewModel.taskFlow.value.copy())


        if (args.isEditing) {
            // The !! on the next line throws if no task exists for args.taskId.
            val task = taskAddViewModel.taskUseCases.getTaskUseCase.execute(args.taskId)
            viewModel.setTaskItem(task!!)
        }
        lifecycleScope.launch {
            DateSelectionCollector(
                fragment = this@DatePickerNewFragment
            )
        }
        val activity = requireActivity()
        val selectedTheme = (requireContext()).applicationContext as ToDoList
        // Themes 2 to 9 map to their own colour; any other value, including 1, uses the first
        // theme's colour.
        val colorResId = when (selectedTheme.selectedTheme) {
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

        // Adds one calendar marker per active task using the task's date in milliseconds. The !!
        // chip handlers below rely on selectedTask having been set in the lines above.
        for (task in tasks) {
            calendar.time = task.date
            val event = CalendarEvent(color, calendar.timeInMillis)

            calendarView.addEvent(event)
        }

        updateMonthYearLabel()

        calendarView.setListener(CalendarListener(this))
        binding!!.noDateChip.setOnClickListener{
            analytics.logEvent(null, "ClickedNoDateDatePickerFragment")

            // Clearing the date goes through copy, so other task fields are kept.
            viewModel.setTaskItem(viewModel.selectedTask.value!!.copy(date = null))
            findNavController().popBackStack()
        }

        binding!!.todayChip.setOnClickListener {
            analytics.logEvent(null, "ClickedTodayDatePickerFragment")

            val today = Calendar.getInstance().time
            viewModel.setTaskItem(viewModel.selectedTask.value!!.copy(date = today))
            findNavController().popBackStack()
        }

        binding!!.tomorrowChip.setOnClickListener {
            analytics.logEvent(null, "ClickedTomorrowDatePickerFragment")

            // Adds one day to the current moment, keeping the time of day; e.g. 23:30 on the 31st
            // gives 23:30 on the 1st of the next month.
            val tomorrow = Calendar.getInstance().apply {
                add(Calendar.DAY_OF_MONTH, 1)
            }.time
            viewModel.setTaskItem(viewModel.selectedTask.value!!.copy(date = tomorrow))
            findNavController().popBackStack()
        }

        binding!!.nextWeekChip.setOnClickListener {
            analytics.logEvent(null, "ClickedNextWeekDatePickerFragment")

            // Exactly seven days from now, at the current time of day.
            val nextWeek = Calendar.getInstance().apply {
                add(Calendar.WEEK_OF_YEAR,1)
            }.time
            viewModel.setTaskItem(viewModel.selectedTask.value!!.copy(date = nextWeek))
            findNavController().popBackStack()
        }

        binding!!.timePickerContainer.setOnClickListener {
            findNavController().navigate(DatePickerNewFragmentDirections.actionDatePickerFragmentToTimePickerFragment(
                isEditing = args.isEditing,
                taskId = args.taskId
            ))
        }

        binding!!.reminderContainer.setOnClickListener {
            // Reminders and repeats need a date, so without one the user only sees a toast.
            if (viewModel.selectedTask.value?.date!= null){
                findNavController().navigate(DatePickerNewFragmentDirections.actionDatePickerFragmentToReminderFragment(
                    isEditing = args.isEditing,
                    taskId = args.taskId
                ))
            }
            else{
                Toast.makeText(requireContext(), "Select a date first", Toast.LENGTH_SHORT).show()
            }
        }

        binding!!.repeaterContainer.setOnClickListener{
            if (viewModel.selectedTask.value?.date != null){
                findNavController().navigate(DatePickerNewFragmentDirections.actionDatePickerFragmentToAddRepeaterFragment(isEditing = args.isEditing, taskId = args.taskId))
            }
            else{
                Toast.makeText(requireContext(), "Select a date first", Toast.LENGTH_SHORT).show()
            }
        }

        binding!!.doneButton.setOnClickListener{
            if (args.isEditing){
                analytics.logEvent(null, "ClickedDoneEditDatePickerFragment")

                // Read before popping so the value passed back is the one on screen. After
                // popBackStack, previousBackStackEntry is the entry below the new current one, so
                // the result is stored there.
                val task = viewModel.selectedTask.value
                findNavController().popBackStack()
                findNavController().previousBackStackEntry?.savedStateHandle?.set("editedTask",task)
            }
            else{
                // In add mode only the date is sent back; other fields on selectedTask are not
                // passed to taskAddViewModel.
                taskAddViewModel.saveDate(viewModel.selectedTask.value?.date)
                analytics.logEvent(null, "ClickedDoneAddDatePickerFragment")

                findNavController().popBackStack()
            }
        }

        binding!!.cancelButton.setOnClickListener{
            analytics.logEvent(null, "ClickedCancelDatePickerFragment")
            findNavController().popBackStack()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Called before super creates the dialog, so dialog may still be null here and this line
        // then does nothing.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return super.onCreateDialog(savedInstanceState)
    }
    private fun updateMonthYearLabel() {
        // Guards against the binding being read after the fragment is detached. When the selected
        // task has no date the title is set to null, which leaves it empty.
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


}
