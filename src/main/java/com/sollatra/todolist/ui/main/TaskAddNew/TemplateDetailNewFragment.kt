/*
 * Drives the screen where a task template is created or edited. While it is shown, the main
 * activity's bottom navigation and add button are hidden. It loads or resets the task in the
 * activity-shared TaskAddNewViewModel and starts a collector that is given this fragment. Seven
 * day icons toggle local boolean flags and their own look, and the reminder-time grid is filled
 * from the five times held in MyTimeViewModel. Picked times come back through a saved-state
 * result, and the shared click listeners receive this fragment itself, so onViewCreated must run
 * before any of them, since it builds the adapter and sets the task.
 */
package com.sollatra.todolist.ui.main.TaskAddNew

import app.helpers.AnalyticsHelper
import app.ui.adapters.RemindAtAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.FragmentTemplateDetailBinding
import com.sollatra.todolist.domain.models.MyTime
import com.sollatra.todolist.ui.main.MainActivity
import com.sollatra.todolist.ui.main.MainActivityViewModel
import com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddNewViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch
import mytime.MyTimeViewModel
import template.RemindAtListener
import app.recording.TemplateDetailNewFragmentArgs
import app.recording.TemplateDetailViewCollector
import app.utils.observeSavedStateResult
import app.clicks.ViewClickListener
import app.recording.ReminderTimeAddListener
import app.ui.clicks.NavigationClickListener

class TemplateDetailNewFragment : Fragment() {
    private var _binding: FragmentTemplateDetailBinding? = null
    /**
     * Throws NullPointerException when read before onCreateView assigns _binding; every view
     * access in this class goes through it.
     */
    val binding get() = _binding!!
    /**
     * Lazy, so requireContext() is first called in onViewCreated while the fragment is attached;
     * reading it while detached throws IllegalStateException.
     */
    private val analytics by lazy { AnalyticsHelper(requireContext()) }
    /**
     * Scoped to the activity, so every fragment of the same activity gets this same view model
     * instance and sees the task loaded here.
     */
    val taskAddNewViewModel: TaskAddNewViewModel by activityViewModels()
    val myTimeViewModel: MyTimeViewModel by activityViewModels()
    val mainActivityViewModel: MainActivityViewModel by activityViewModels()

    val navArgs: TemplateDetailNewFragmentArgs by navArgs()
    /**
     * Assigned in onViewCreated; touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var theTemplateReminderAtAdapter: RemindAtAdapter

    // Sunday and Saturday start unselected, the other days selected
    var isSundaySelected: Boolean = false
    /**
     * Each flag holds the current selection of one day; updateDayState reads it to pick the new
     * look and then inverts it.
     */
    var isMondaySelected: Boolean = true
    var isTuesdaySelected: Boolean = true
    var isWednesdaySelected: Boolean = true
    var isThursdaySelected: Boolean = true
    var isFridaySelected: Boolean = true
    var isSaturdaySelected: Boolean = false

    var selectedIndex = -1
    /**
     * The "EEE" pattern formats a date as its short day name in the device locale, for example
     * "Mon" in English.
     */
    val dayFormat: SimpleDateFormat = SimpleDateFormat("EEE", Locale.getDefault())

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false, because the fragment manager adds the returned root to
        // the container itself.
        _binding =
            FragmentTemplateDetailBinding.bind(
                inflater.inflate(
                    R.layout.fragment_template_detail,
                    container,
                    false
                )
            )
        return binding.root
    }

    /**
     * Undoes the hiding done in onViewCreated so the next screen shows the bottom bar and add
     * button again; the cast throws ClassCastException if the host is not MainActivity.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (requireActivity() as MainActivity).binding.bottomNavigationView.visibility = View.VISIBLE
        (requireActivity() as MainActivity).binding.fabAddTask.visibility = View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Logged on every onViewCreated, which includes each return to this screen from the
        // pickers.
        analytics.logEvent(null, "TemplateDetailFragmentShowed")
        (requireActivity() as MainActivity).binding.bottomNavigationView.visibility = View.GONE
        (requireActivity() as MainActivity).binding.fabAddTask.visibility = View.GONE
        // The task is always loaded by id first, even for -1, so the empty task set just after
        // must come second to take effect.
        taskAddNewViewModel.populateTaskWithId(id = navArgs.taskId)
        // A new template starts from an empty task; a template task opened for editing keeps the
        // task loaded above, and neither is reset on a return from the pickers.
        if (navArgs.taskId == -1) taskAddNewViewModel.setEmptyTaskItem()
        // Runs in the fragment's lifecycleScope, so collection is cancelled when the fragment is
        // destroyed, not when only its view is.
        lifecycleScope.launch { TemplateDetailViewCollector(fragment = this@TemplateDetailNewFragment).collect() }

        // Safe call: if the toolbar binding has no back button, no listener is set and nothing
        // fails.
        binding.topToolbar.backButton?.setOnClickListener { findNavController().navigateUp() }
        // The card delegates to the shared navigation listener, which is given this fragment to
        // act on.
        binding.reminderCategoryCard.setOnClickListener(NavigationClickListener(this, 8))
        // Each day icon passes its lowercase name, which must match a branch in updateDayState
        // exactly or the tap does nothing.
        binding.sundayIcon.setOnClickListener {
            updateDayState("sunday")
        }
        binding.mondayIcon.setOnClickListener {
            updateDayState("monday")
        }
        binding.tuesdayIcon.setOnClickListener {
            updateDayState("tuesday")
        }
        binding.wednesdayIcon.setOnClickListener {
            updateDayState("wednesday")
        }
        binding.thursdayIcon.setOnClickListener {
            updateDayState("thursday")
        }
        binding.fridayIcon.setOnClickListener {
            updateDayState("friday")
        }
        binding.saturdayIcon.setOnClickListener {
            updateDayState("saturday")
        }

        // A time picked for the template comes back here and is added or replaces the one tapped.
        observeSavedStateResult(this, "sendSelectedMyTime", ReminderTimeAddListener(this))

        // Cleared first because the activity-scoped view model outlives the view and onViewCreated
        // runs again on each return; without it the five times would be appended again every time.
        myTimeViewModel.apply {
            myTimeList.clear()
            listOf(morningTime, afternoonTime, eveningTime, nightTime, customTime)
                .forEach { myTimeList.add(it) }
        }
            .run {
                // apply returns myTimeViewModel, so run only builds the adapter over the list just
                // filled.
                theTemplateReminderAtAdapter = RemindAtAdapter(requireContext(), myTimeViewModel.myTimeList)
            }

        with(binding.templateReminderList) {
            // Tells RecyclerView that adapter content changes do not alter its own size, letting
            // it skip a full relayout on such changes.
            setHasFixedSize(true)
            // With three columns the five times take two rows: morning, afternoon and evening,
            // then night and custom.
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = theTemplateReminderAtAdapter
            // Set after the adapter is attached; item taps reach RemindAtListener with this
            // fragment, so the listener can act on its view models and binding.
            theTemplateReminderAtAdapter.mListener = RemindAtListener(this@TemplateDetailNewFragment)
        }
        // "Add to list" runs the shared click listener, which saves the template as a task.
        binding.addToListButton.setOnClickListener(ViewClickListener(this, 4))
    }

    /**
     * Toggles one day by drawing the look for the opposite of its current flag and then flipping
     * the flag, so afterwards the flag matches what is shown. Example: Monday starts true; the
     * first tap draws the unselected circle with a gray_600 label and sets it false; a second tap
     * draws the filled circle with a white label and sets it true. Any other string matches no
     * branch and changes nothing.
     */
    fun updateDayState(data: String) {
        when (data) {
            "monday" -> {
                if (isMondaySelected) {
                    binding.mondayIcon.setImageResource(R.drawable.ic_template_day_circle_unselected_icon)
                    binding.mondayLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_600))
                } else {
                    binding.mondayIcon.setImageResource(R.drawable.ic_template_day_circle_icon)
                    binding.mondayLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                }
                isMondaySelected = !isMondaySelected
            }

            "tuesday" -> {
                if (isTuesdaySelected) {
                    binding.tuesdayIcon.setImageResource(R.drawable.ic_template_day_circle_unselected_icon)
                    binding.tuesdayLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_600))
                } else {
                    binding.tuesdayIcon.setImageResource(R.drawable.ic_template_day_circle_icon)
                    binding.tuesdayLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                }
                isTuesdaySelected = !isTuesdaySelected
            }

            "wednesday" -> {
                if (isWednesdaySelected) {
                    binding.wednesdayIcon.setImageResource(R.drawable.ic_template_day_circle_unselected_icon)
                    binding.wednesdayLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_600))
                } else {
                    binding.wednesdayIcon.setImageResource(R.drawable.ic_template_day_circle_icon)
                    binding.wednesdayLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                }
                isWednesdaySelected = !isWednesdaySelected
            }

            "thursday" -> {
                if (isThursdaySelected) {
                    binding.thursdayIcon.setImageResource(R.drawable.ic_template_day_circle_unselected_icon)
                    binding.thursdayLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_600))
                } else {
                    binding.thursdayIcon.setImageResource(R.drawable.ic_template_day_circle_icon)
                    binding.thursdayLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                }
                isThursdaySelected = !isThursdaySelected
            }

            "friday" -> {
                if (isFridaySelected) {
                    binding.fridayIcon.setImageResource(R.drawable.ic_template_day_circle_unselected_icon)
                    binding.fridayLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_600))
                } else {
                    binding.fridayIcon.setImageResource(R.drawable.ic_template_day_circle_icon)
                    binding.fridayLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                }
                isFridaySelected = !isFridaySelected
            }

            "saturday" -> {
                if (isSaturdaySelected) {
                    binding.saturdayIcon.setImageResource(R.drawable.ic_template_day_circle_unselected_icon)
                    binding.saturdayLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_600))
                } else {
                    binding.saturdayIcon.setImageResource(R.drawable.ic_template_day_circle_icon)
                    binding.saturdayLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                }
                isSaturdaySelected = !isSaturdaySelected
            }

            "sunday" -> {
                if (isSundaySelected) {
                    binding.sundayIcon.setImageResource(R.drawable.ic_template_day_circle_unselected_icon)
                    binding.sundayLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_600))
                } else {
                    binding.sundayIcon.setImageResource(R.drawable.ic_template_day_circle_icon)
                    binding.sundayLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                }
                isSundaySelected = !isSundaySelected
            }
        }
    }

    // Members in the form the shared click listeners and pulled-out jobs of this screen use them.
    @JvmName("taskAddNewViewModelOf")
    fun getTaskAddNewViewModel() = taskAddNewViewModel

    @JvmName("myTimeViewModelOf")
    fun getMyTimeViewModel() = myTimeViewModel

    /**
     * Same clash with the navArgs property's getter; Java callers reach this as navArgsOf().
     */
    @JvmName("navArgsOf")
    fun getNavArgs() = navArgs

    /**
     * Same effect as tapping that day's icon; it goes through binding, so it must only be called
     * while the view exists.
     */
    fun toggleDay(data: String) = updateDayState(data)

    /**
     * Another alias of updateDayState; calling two aliases for the same day flips it twice and
     * leaves it as it was.
     */
    fun onDayClicked(data: String) = updateDayState(data)
}
