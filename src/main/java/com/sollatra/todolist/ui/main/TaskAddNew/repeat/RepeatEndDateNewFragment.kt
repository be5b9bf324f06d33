/*
 * Shows a full-screen dialog with a month calendar for choosing when a task's repetition ends. The
 * calendar opens on the end date in SetRepeaterFragmentViewModel's repeat end state, or else on
 * the task date held by DatePickerFragmentViewModel; both view models are shared across
 * task_add_new_nav_graph. The left and right buttons scroll the calendar, and day selection goes
 * to a RepeatEndDateListener built from this fragment. Cancel navigates back to the repeat end
 * screen, and done is handled by a TaskAndStatsClickListener that is also given this fragment.
 */
package com.sollatra.todolist.ui.main.TaskAddNew.repeat

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import app.helpers.AnalyticsHelper
import app.repeat.RepeatEndDateListener
import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.FragmentRepeatEndDateBinding
import com.sollatra.todolist.ui.main.TaskAddNew.DatePickerFragment.DatePickerFragmentViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.freetrial.TaskAndStatsClickListener

class RepeatEndDateNewFragment : Hilt_RepeatEndDateNewFragment() {

    private val analytics by lazy { AnalyticsHelper(requireContext()) }

    lateinit var binding: FragmentRepeatEndDateBinding
    /**
     * Exposes the lateinit binding under a nullable type; reading it before onCreateView still
     * throws instead of returning null.
     */
    val _binding: FragmentRepeatEndDateBinding? get() = binding
    /**
     * Defaults to the time the fragment was created; being public and mutable, it is reachable by
     * the listeners that receive this fragment.
     */
    var selectedDate: Date = Date()
    private val datePickerViewModel: DatePickerFragmentViewModel by hiltNavGraphViewModels(R.id.task_add_new_nav_graph)
    companion object {
        const val INITIAL_VALUE = 0
    }


    /**
     * Without by, this holds the Lazy itself, so the view model is reached through .value, as
     * onViewCreated does.
     */
    val setRepeaterViewModel = hiltNavGraphViewModels<SetRepeaterFragmentViewModel>(R.id.task_add_new_nav_graph)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRepeatEndDateBinding.bind(inflater.inflate(R.layout.fragment_repeat_end_date, container, false))
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        analytics.logEvent(null, "RepeatEndDateFragmentShowed")
        super.onViewCreated(view, savedInstanceState)

        // The stored repeat end date takes priority; the selected task's date serves only when it
        // is null, and if both are null the calendar keeps its own default.
        val repeatEndDate = setRepeaterViewModel.value.repeatEndState.value?.repeatEndDate ?: datePickerViewModel.selectedTask.value?.date
        repeatEndDate?.let {
            // Only the title update is guarded by isAdded; setCurrentDate below runs either way.
            if(isAdded) {
                // The pattern yields an abbreviated month name and a four-digit year in the device
                // locale, labelling the month the calendar opens on.
                val dateFormat = SimpleDateFormat("MMM yyyy", Locale.getDefault())
                val formattedDate = dateFormat.format(it)
                binding.calendarTitle.text = formattedDate
            }
            binding.repeatEndDateCalendarView.setCurrentDate(it)
        }
        binding.repeatEndDateCalendarView.setFirstDayOfWeek(2)
        // Day taps are routed through RepeatEndDateListener, which receives this fragment.
        binding.repeatEndDateCalendarView.setListener(RepeatEndDateListener(this))
        binding.calendarLeftButton.setOnClickListener {
            binding.repeatEndDateCalendarView.scrollLeft()
        }
        binding.calendarRightButton.setOnClickListener {
            binding.repeatEndDateCalendarView.scrollRight()
        }
        binding.cancelButton.setOnClickListener {
            // Cancel only navigates; nothing is written to either view model here.
            findNavController().navigate(R.id.action_repeatEndDateNewFragment_to_repeatEndFragment)
        }
        // The date is stored before navigating, so the repeat-end screen reads the new value.
        // Done runs the shared click listener: the end date is the chosen day up to 23:59.
        binding.doneButton.setOnClickListener(TaskAndStatsClickListener(this, 8))

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        return super.onCreateDialog(savedInstanceState)
    }

}
