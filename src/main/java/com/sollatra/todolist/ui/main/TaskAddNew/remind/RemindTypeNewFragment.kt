/*
 * Shows a full-screen dialog for choosing whether a task's reminder is a notification or an alarm,
 * and writes the choice into the draft Remind in the view model shared across the add-task
 * navigation graph. selectAlarm and selectNotification mark one option with its check icon and
 * theme-coloured text, reset the other to black, and record the choice in reminderType.
 * OnViewCreatedCoroutine, launched at the end of onViewCreated, sets the initial choice. The save
 * button copies reminderType into the draft and navigates back, and cancel navigates back leaving
 * the draft as it was.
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
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.FragmentRemindTypeBinding
import com.sollatra.todolist.domain.models.Remind
import com.sollatra.todolist.notification.domain.model.TaskReminderType
import app.helpers.AnalyticsHelper
import kotlinx.coroutines.launch
import app.reminder.ui.OnViewCreatedCoroutine

class RemindTypeNewFragment : DialogFragment() {

    private val analytics: AnalyticsHelper by lazy {
        AnalyticsHelper(requireContext())
    }

    /**
     * Same nav-graph scope as the times dialog, so both edit one shared draft and each changes
     * only its own field of it.
     */
    val viewModel: SetReminderFragmentViewModel by hiltNavGraphViewModels(R.id.task_add_new_nav_graph)

    /**
     * Starts as notification; OnViewCreatedCoroutine sets it from the stored type when the screen
     * opens, and a tap on an option changes it.
     */
    private var reminderType: TaskReminderType = TaskReminderType.NOTIFICATION
    private var _binding: FragmentRemindTypeBinding? = null
    val binding get() = _binding!!

    /**
     * Needs the binding from onCreateView and an attached activity. Themes 2 to 9 pick their own
     * 600 colour, and any other value, 1 or 0 included, gets the first theme's. For example, theme
     * 4 paints the alarm text with fourth_theme_600 while the notification text turns black.
     */
    fun selectAlarm(theme: Int) {
        binding.alarmCheckIcon.visibility = View.VISIBLE
        binding.alarmText.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                when (theme) {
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
            )
        )
        binding.notificationCheckIcon.visibility = View.GONE
        binding.notificationText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black))
        reminderType = TaskReminderType.ALARM
    }

    /**
     * Mirror of selectAlarm with the roles swapped. Calling either one leaves exactly one option
     * showing the check icon, and leaves in reminderType the value that save writes.
     */
    fun selectNotification(theme: Int) {
        binding.notificationCheckIcon.visibility = View.VISIBLE
        binding.notificationText.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                when (theme) {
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
            )
        )
        binding.alarmCheckIcon.visibility = View.GONE
        binding.alarmText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black))
        reminderType = TaskReminderType.NOTIFICATION
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this._binding = FragmentRemindTypeBinding.bind(inflater.inflate(R.layout.fragment_remind_type, container, false))
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Full-screen dialog with a transparent background
        dialog?.apply {
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        analytics.logEvent(null, "RemindTypeFragmentShowed")

        binding.cancelIcon.setOnClickListener {
            findNavController().navigateUp()
        }

        // Copy keeps the draft's reminder times and replaces only the type; without a draft, a new
        // Remind of that type is built.
        binding.saveButton.setOnClickListener {
            // If no option is tapped, this writes whatever reminderType holds: the notification
            // default or the value set when the screen opened.
            viewModel.updateRemind(
                remind = viewModel.remind.value?.copy(
                    reminderType = reminderType.type
                ) ?: Remind(
                    reminderType = reminderType.type
                )
            )
            findNavController().navigateUp()
        }

        // lifecycleScope follows the fragment, not its view, so the coroutine is cancelled only
        // when the fragment is destroyed. It is launched after the listeners are set, and the
        // object is called through its invoke operator.
        lifecycleScope.launch {
            OnViewCreatedCoroutine(this@RemindTypeNewFragment)()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Adjust the dialog window for the soft keyboard
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        )

        return super.onCreateDialog(savedInstanceState)
    }
}
