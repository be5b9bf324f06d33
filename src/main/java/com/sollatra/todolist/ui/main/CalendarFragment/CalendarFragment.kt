/*
 * Shows a calendar and the task list for one date, with all state held in
 * CalendarFragmentViewModel, which is shared with the host activity. onCreateView inflates the
 * binding. onViewCreated then attaches the adapter, sets the title, starts four collectors tied to
 * the view lifecycle, registers the date and icon listeners, and finally requests today's list.
 * Collectors and listeners are handed the fragment itself, and CalendarItemClickHandler reads
 * viewModel and adapter from it.
 */
package com.sollatra.todolist.ui.main.CalendarFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.calendar.CalendarDateListener
import app.calendar.CalendarEventCollector
import app.calendar.CalendarListCollector
import app.calendar.CalendarStartedCollector
import app.calendar.CalendarThemeCollector
import app.helpers.AnalyticsHelper
import app.ui.adapters.TaskListAdapter
import app.ui.adapters.ViewClickListener
import app.ui.clicks.NavigationClickListener
import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.FragmentCalendarBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class CalendarFragment : Hilt_CalendarFragment() {
    /**
     * The view model is scoped to the activity, so selectedDate, today and the loaded states
     * outlive this fragment's view.
     */
    val viewModel: CalendarFragmentViewModel by activityViewModels()
    private var _binding: FragmentCalendarBinding? = null
    /**
     * Reading binding before onCreateView has set _binding throws a NullPointerException.
     */
    val binding get() = _binding!!
    val analytics by lazy { AnalyticsHelper(requireContext()) }
    /**
     * monthState is read only once, on first access, and "== true" turns a null value into false.
     * Later changes do not reach this adapter.
     */
    val adapter by lazy {
        TaskListAdapter(
            viewModel.monthState.value == true,
            this,
            EmptyTaskListener(),
            null,null,
            CalendarItemClickHandler(this)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCalendarBinding.bind(
            inflater.inflate(
                R.layout.fragment_calendar, container, false
            )
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        analytics.logEvent(null, "CalendarFragmentShowed")
        binding.recycler.apply {
            setHasFixedSize(true)
            // The qualifier is needed because a bare adapter inside apply would mean the
            // RecyclerView's own property.
            adapter = this@CalendarFragment.adapter
        }

        val currentDate = Date()
        val myFormat = "MMM"
        // "MMM" gives the short month name in the device locale, such as "Mar" in English. The
        // title shows the current month, not the selected date.
        val sdf = SimpleDateFormat(myFormat, Locale.getDefault())
        val formattedDate = sdf.format(currentDate)
        binding.title.text = formattedDate
        binding.calendarView.setFirstDayOfWeek(Calendar.MONDAY)
        // Each collector runs in its own coroutine so a long-running collection cannot block the
        // others; all are cancelled with the fragment's view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            CalendarStartedCollector(this@CalendarFragment).invoke(this)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            CalendarThemeCollector(this@CalendarFragment).invoke(this)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            CalendarEventCollector(this@CalendarFragment).invoke(this)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            CalendarListCollector(this@CalendarFragment).invoke(this)
        }
        binding.calendarView.setListener(CalendarDateListener(this))

        binding.rightIcon.setOnClickListener( NavigationClickListener(this, 3))
        binding.leftIcon.setOnClickListener( ViewClickListener(this, 2))

        // This fills the list for today before any date is tapped. The state passes through
        // RestoreLoading first.
        viewModel.getSelectedDateEvents(viewModel.today)
    }

}
