/*
 * Shows a full-screen dialog for editing a task's repeat rule: whether it is on, its type and
 * period, the weekdays for weekly repeats, and how it ends. The draft rule lives in a view model
 * shared across the task-creation navigation graph. It is seeded from the date-picker view model's
 * selected task when the view is created, and applyRepeat redraws every later value. Weekday taps
 * toggle the day in a copy of the current rule and hand it back through setTempRepeat, so the
 * screen changes only through that flow. Other rows and buttons pass their clicks to listener
 * objects that receive this fragment, and editing is unlocked only when the shared premium flag is
 * true.
 */
package com.sollatra.todolist.ui.main.TaskAddNew.repeat

import app.ui.adapters.RepeatDayAdapter
import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import app.clicks.FragmentClickListener
import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.FragmentSetRepeaterBinding
import com.sollatra.todolist.domain.enums.RepeatType
import com.sollatra.todolist.domain.enums.ToDoListDays
import com.sollatra.todolist.domain.models.Repeat
import com.sollatra.todolist.domain.models.RepeatDay
import com.sollatra.todolist.ui.main.TaskAddNew.DatePickerFragment.DatePickerFragmentViewModel
import android.graphics.drawable.ColorDrawable
import app.helpers.AnalyticsHelper
import app.notification.jobs.ActionClickListener
import app.notification.jobs.NavigationClickListener
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.premium.ui.FragmentClickListener as PremiumClickListener
import app.repeat.RepeatCheckedListener
import app.theme2.ThemeClickListener
import app.utils.toReadableDate

class SetRepeaterNewFragment : Hilt_SetRepeaterNewFragment() {

    /**
     * Set in onCreateView. Every later use goes through !!, so any code touching views must run
     * only while the view exists.
     */
    var binding: FragmentSetRepeaterBinding? = null

    private val analyticsTracker by lazy { AnalyticsHelper(requireContext()) }

    /**
     * Not delegated, so this holds a Lazy and callers read it through .value. Because it is scoped
     * to the navigation graph, it is the same instance the other task-creation screens use, which
     * is where the selected task and premium flag come from.
     */
    val datePickerViewModel = hiltNavGraphViewModels<DatePickerFragmentViewModel>(R.id.task_add_new_nav_graph)

    val repeatViewModel: SetRepeaterFragmentViewModel by hiltNavGraphViewModels(R.id.task_add_new_nav_graph)

    /**
     * The adapter gets this list once. applyRepeat clears and refills it in place, so the adapter
     * always sees the same list object.
     */
    private val dayItems: ArrayList<RepeatDay> = arrayListOf()
    private val dayAdapter: RepeatDayAdapter by lazy {
        RepeatDayAdapter(requireContext(), dayItems) { days: ToDoListDays ->
            val theDay = days.theDay
            // This lookup only checks that the tapped day is one of the displayed items. The
            // toggle below works on the rule's own day list, not on the item's checked flag.
            dayItems.find { it.repeatDayName.theDay == theDay }?.let {
                Log.d("repeatdebug","handleDayChange called  - ${repeatViewModel.repeatState.value}")
                // If no rule has been seeded yet, the tap is ignored.
                repeatViewModel.repeatState.value?.let { repeat ->
                    Log.d("repeatdebug","handleDayChange let called ")
                    val repeatDays: ArrayList<String> = ArrayList()
                    // A null day list is treated as empty, so the tapped day is simply added.
                    repeatDays.addAll(repeat.repeatDays.orEmpty())

                    // Toggles membership: with days [A] a tap on B gives [A, B], and a second tap
                    // on B gives [A] again.
                    if (!repeatDays.contains(theDay)) {
                        repeatDays.add(theDay)
                    } else {
                        repeatDays.remove(theDay)
                    }

                    // dayItems is not touched here; the checkmarks change only when the new rule
                    // comes back through repeatState into applyRepeat.
                    repeatViewModel.setTempRepeat(
                        repeat.copy(repeatDays = repeatDays)
                    )
                }

            }


        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSetRepeaterBinding.bind(
            inflater.inflate(
                R.layout.fragment_set_repeater,
                container, false
            )
        )
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        analyticsTracker.logEvent(
            null,
            "SetRepeaterFragmentShowed"
        )

        binding!!.weeklyRecycler.adapter = dayAdapter

        // With no selected task nothing is seeded, and the screen stays as inflated until
        // repeatState produces a value.
        datePickerViewModel.value.selectedTask.value?.let {
            repeatViewModel.setTempRepeat(
                it.repeat
            )
            // Drawn right away as well, so the screen is filled before the collector below first
            // runs.
            applyRepeat(it.repeat)
        }

        // shared click handlers, each selected by its index argument
        binding!!.repeatCancelButton.setOnClickListener(NavigationClickListener(this, 6))
        binding!!.repeaterTopSwitch.setOnCheckedChangeListener(RepeatCheckedListener(this))
        binding!!.repeaterTypeContainer.setOnClickListener(ThemeClickListener(this, 6))
        binding!!.repeatsEveryContainer.setOnClickListener(PremiumClickListener(7, this))
        binding!!.repeaterEndsContainer.setOnClickListener(FragmentClickListener(4, this))


        lifecycleScope.launch {
            // Each non-null rule is redrawn in full, and collectLatest drops a redraw still in
            // progress if a newer rule arrives.
            repeatViewModel.repeatState
                .collectLatest { repeat ->
                    repeat?.let {
                        applyRepeat(it)
                    }
                }
        }

        binding!!.repeatSaveButton.setOnClickListener(ActionClickListener(this, 10))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                    or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        )
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()

        dialog?.let {
            // Stretches the dialog window to full screen, and the color 0 background makes the
            // window itself fully transparent.
            it.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            it.window?.let { window -> window.setBackgroundDrawable(ColorDrawable(0)) }
        }
    }

    /**
     * Redraws every part of the screen from one rule. It is called for the seeded rule and for
     * each value collected from repeatState.
     */
    fun applyRepeat(repeat: Repeat) {
        val type = RepeatType.values()
            .find { it.identifier == repeat.repeatType }
        val period = repeat.repeatPrepare.repeatPeriodPrepare

        // Picks the singular unit only when the period is exactly 1. For example, period 3 with
        // DAILY shows "3" followed by the plural day string. An unknown type leaves the unit
        // empty, so only the number and a space are shown.
        val periodType = type?.let {
            getString(
                when (type) {
                    RepeatType.HOURLY ->
                        if (period == 1) R.string.hour else R.string.hours

                    RepeatType.DAILY ->
                        if (period == 1) R.string.day else R.string.days

                    RepeatType.WEEKLY ->
                        if (period == 1) R.string.week else R.string.weeks

                    RepeatType.MONTHLY ->
                        if (period == 1) R.string.month else R.string.months

                    RepeatType.ANNUAL ->
                        if (period == 1) R.string.year else R.string.years

                }
            )
        } ?: ""
        binding!!.repeatPeriodText.text = "$period $periodType"
        Log.d("repeatdebug", "assignDays 1 : $dayItems ")
        dayItems.clear()
        dayItems.addAll(ToDoListDays.values().map { days ->
            RepeatDay(days, repeat.repeatDays?.contains(days.theDay) ?: false)
        })
        Log.d("repeatdebug", "assignDays : $dayItems ")
        // The whole list was replaced, so the full data set is redrawn.
        dayAdapter.notifyDataSetChanged()

        // Changing the checked state from code also fires the RepeatCheckedListener set in
        // onViewCreated.
        binding!!.repeaterTopSwitch.isChecked = repeat.isRepeatSet
        if (repeat.isRepeatSet) {
            binding!!.repeatsEveryContainer.visibility = View.VISIBLE
            binding!!.repeaterEndsContainer.visibility = View.VISIBLE
            binding!!.repeaterMainText.text = getString(R.string.repeater_enabled)
        } else {
            binding!!.repeatsEveryContainer.visibility = View.GONE
            binding!!.repeaterEndsContainer.visibility = View.GONE
            binding!!.repeatOnContainer.visibility = View.GONE
            binding!!.repeaterMainText.text = getString(R.string.repeater_disabled)
        }
        // Provisional. Once a type matches, the premium branch below sets this overlay again.
        binding!!.premiumLockContainer.isVisible = repeat.isRepeatSet

        // Only the type whose identifier equals the rule's repeatType finishes the redraw and
        // returns.
        for (type in RepeatType.values()) {
            if (type.identifier == repeat.repeatType) {
                binding!!.repeaterTypeText.text = getString(type.stringIdentifier)

                // The weekday row appears only for a set weekly repeat, and the disabled branch
                // above has already hidden it.
                binding!!.repeatOnContainer.isVisible = repeat.isRepeatSet &&
                    repeat.repeatType == RepeatType.WEEKLY.identifier

                val repeatEnd = repeat.repeatPrepare.repeatEndPrepare
                // 1 means endless, 2 an end date and 3 a count. A null date or count, or any other
                // value, leaves the previous end text on screen.
                when (repeatEnd.repeatEndType) {
                    1 -> binding!!.repeaterEndText.text = getString(R.string.repeater_end_endlessly)

                    2 -> repeatEnd.repeatEndDate?.let {
                        binding!!.repeaterEndText.text = it.toReadableDate()
                    }

                    3 -> repeatEnd.repeatEndCount?.let {
                        binding!!.repeaterEndText.text =
                            getString(R.string.x_times, it)
                    }

                    else -> null
                }

                // Only a premium user can edit the repeat: the save button is enabled and the option
                // rows are clickable just in that case.
                val repeaterStateHighlight = datePickerViewModel.value.isPremium.value == true
                if (repeaterStateHighlight) {
                    binding!!.premiumLockContainer.visibility = View.GONE
                    binding!!.repeatSaveButton.isEnabled = true
                } else {
                    // Without premium, the lock overlay follows the switch, so it shows only
                    // while a repeat is set.
                    if (binding!!.repeaterTopSwitch.isChecked) {
                        binding!!.premiumLockContainer.visibility = View.VISIBLE
                    } else {
                        binding!!.premiumLockContainer.visibility = View.GONE
                    }
                    binding!!.repeatSaveButton.isEnabled = false
                }

                binding!!.repeaterTypeContainer.isClickable = repeaterStateHighlight
                binding!!.repeatsEveryContainer.isClickable = repeaterStateHighlight
                binding!!.repeatOnContainer.isClickable = repeaterStateHighlight
                binding!!.repeaterEndsContainer.isClickable = repeaterStateHighlight

                return
            }
        }
        // Reached when no type matches. By then the period, days and switch have already been
        // redrawn.
        throw NoSuchElementException("Array contains no element matching the predicate.")
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * The property repeatViewModel already has a JVM getter named getRepeatViewModel, so this
     * function gets the JVM name repeatViewModelOf to avoid the clash.
     */
    @JvmName("repeatViewModelOf")
    fun getRepeatViewModel() = repeatViewModel
}
