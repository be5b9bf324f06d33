/*
 * Shows the editing screen for a task's reminder. When the view is created, it takes the reminder
 * from the date picker view model's selected task, pushes it into the reminder view model and
 * binds it to the rows and switches. Both view models are scoped to the back-stack entry of
 * task_add_new_nav_graph, so they live with that graph rather than with this fragment. A switch
 * change updates the current Remind and passes it back through updateRemind, and a coroutine
 * re-binds the views on every emission of the remind flow.
 */
package com.sollatra.todolist.ui.main.TaskAddNew.remind

import app.helpers.AnalyticsHelper
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment as NavControllerProvider
import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.FragmentSetReminderBinding
import com.sollatra.todolist.domain.models.Remind
import com.sollatra.todolist.ui.main.TaskAddNew.DatePickerFragment.DatePickerFragmentViewModel
import android.graphics.drawable.ColorDrawable
import kotlinx.coroutines.launch
import androidx.hilt.navigation.HiltViewModelFactory
import app.clicks.FragmentClickListener
import app.clicks.ViewClickListener
import app.premium.ui.FragmentClickListener as PremiumFragmentClickListener

class SetReminderNewFragment : Hilt_SetReminderNewFragment(){

    /**
     * Lazy, so requireContext runs only on first use in onViewCreated, once the fragment is
     * attached.
     */
    private val analyticsLazy = lazy {
        AnalyticsHelper(requireContext())
    }

    /**
     * Looks up the graph's back-stack entry on first access, which needs the fragment to be inside
     * a NavHost, otherwise findNavController throws.
     */
    private val datePickerNavEntryLazy = lazy {
        NavControllerProvider
            .findNavController(this)
            .getBackStackEntry(R.id.task_add_new_nav_graph)
    }
    /**
     * The store and the Hilt factory both come from that same entry, so the instance survives
     * while the graph stays on the back stack.
     */
    val datePickerViewModelLazy = createViewModelLazy(
        DatePickerFragmentViewModel::class,
        { datePickerNavEntryLazy.value.viewModelStore },
        factoryProducer = { HiltViewModelFactory(requireActivity(), datePickerNavEntryLazy.value) }
    )

    val datePickerViewModel: DatePickerFragmentViewModel by datePickerViewModelLazy

    /**
     * Uses the same graph id as the picker entry, so both view models sit in one store.
     */
    private val reminderNavEntryLazy = lazy {
        NavControllerProvider
            .findNavController(this)
            .getBackStackEntry(R.id.task_add_new_nav_graph)
    }
    val reminderViewModelLazy = createViewModelLazy(
        SetReminderFragmentViewModel::class,
        { reminderNavEntryLazy.value.viewModelStore },
        factoryProducer = { HiltViewModelFactory(requireActivity(), reminderNavEntryLazy.value) }
    )

    val reminderViewModel: SetReminderFragmentViewModel by reminderViewModelLazy

    var binding: FragmentSetReminderBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_set_reminder, container, false)
        // Kept in a nullable field that every later view access reads with !!, so those helpers
        // only work while the view exists.
        this.binding = FragmentSetReminderBinding.bind(rootView)
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // Runs in onStart because the dialog's window is available by then, and it stretches
            // the window to full screen.
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // ColorDrawable(0) is fully transparent, so the default dialog background is replaced
            // and the layout's own background shows.
            window?.let { it.setBackgroundDrawable(ColorDrawable(0)) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        analyticsLazy.value.logEvent(null, "SetReminderFragmentShowed")
        // Reads the current value once. If no task is selected, nothing is seeded here and the
        // views wait for the remind flow to emit a non-null value.
        val selectedTask = datePickerViewModel.selectedTask.value

        selectedTask?.let {
            reminderViewModel.updateRemind(it.remind)
            bindReminder(it.remind)
        }

        // The rows and buttons run the shared click listeners: the reminder type is a premium choice,
        // and save writes the reminder into the picker's task.
        binding!!.reminderAtContainer.setOnClickListener(FragmentClickListener(3, this))
        binding!!.reminderTypeContainer.setOnClickListener(ViewClickListener(this, 5))
        // The isPressed check passes only user touches. Setting isChecked in bindReminder also
        // fires this listener, and without the check the bound value would be written back into
        // the view model.
        binding!!.reminderTopSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                reminderViewModel.remind.value?.let {
                    // Changes the Remind object in place, then hands that same object to
                    // updateRemind.
                    it.isRemindSet = isChecked
                    reminderViewModel.updateRemind(it)
                }
            }
        }

        binding!!.lockReminderSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                reminderViewModel.remind.value?.let {
                    it.lockScreenReminder = isChecked
                    reminderViewModel.updateRemind(it)
                }
            }
        }

        binding!!.reminderCancelButton.setOnClickListener(app.ui.adapters.ViewClickListener(this, 9))
        binding!!.reminderSaveButton.setOnClickListener(PremiumFragmentClickListener(6, this))
        lifecycleScope.launch {
            // Each non-null remind re-runs bindReminder. A null value is skipped, so the views
            // keep their last state.
            reminderViewModel.remind.collect { remind ->
                remind?.let { bindReminder(it) }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog?.apply { window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE) }
        return super.onCreateDialog(savedInstanceState)
    }

    fun updateReminderSummary() {
        // Builds the text by concatenation. For example, times [0, 15] give " " + same-as-time +
        // ", " + 15-minutes-before + ", ". A -1 adds the "no" text with no separator. Any unlisted
        // value takes the else branch and shows the 5-minute text.
        var reminderText = " "
        reminderViewModel.remind.value?.reminderTimes?.let {
            for (reminderTime in it) {
                val reminderTimeString = when (reminderTime.toInt()) {
                    -1 -> {
                        reminderText = reminderText + getString(R.string.no)
                        continue
                    }
                    0 -> getString(R.string.reminder_same_as_time)
                    5 -> getString(R.string.reminder_before_5_min)
                    10 -> getString(R.string.reminder_before_10_min)
                    15 -> getString(R.string.reminder_before_15_min)
                    30 -> getString(R.string.reminder_before_30_min)
                    1440 -> getString(R.string.reminder_before_1_day)
                    2880 -> getString(R.string.reminder_before_2_day)
                    else -> getString(R.string.reminder_before_5_min)
                }
                reminderText = "$reminderText$reminderTimeString, "
            }

            // Set only when reminderTimes is non-null. An empty list writes the single space.
            binding!!.reminderTime.setText(reminderText)
        }

    }

    fun bindReminder(remind: Remind) {
        updateReminderSummary()
        // A reminderType of 1 shows the notification text, and any other value shows the alarm
        // text.
        binding!!.reminderType.setText(getString(if (remind.reminderType == 1) R.string.notification else R.string.alarm))
        binding!!.reminderTopSwitch.isChecked = remind.isRemindSet
        binding!!.lockReminderSwitch.isChecked = remind.lockScreenReminder
        // The premium icons are hidden only when isPremium is exactly true. A false or null value
        // shows them.
        val premiumImageVis = if (datePickerViewModel.isPremium.value == true) View.GONE else View.VISIBLE
        binding!!.reminderTypePremiumImage.visibility =premiumImageVis
        binding!!.reminderScreenLockPremiumImage.visibility = premiumImageVis
    }

    // The picker's view model under the name the shared save listener uses.
    val viewModelDate get() = datePickerViewModel
}
