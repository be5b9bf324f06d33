/*
 * Routes each alarm broadcast by its intent action to a reminder, a task notification, a snooze or
 * a mark-as-done step. Most branches start a coroutine on a new Main-dispatcher scope and log an
 * analytics event when the work there ends, while mark-as-done blocks on runBlocking instead.
 * SnoozeClickAction, PreviousTasksReminderAction and FreeTrialReminderCollector receive this
 * receiver and read its use-case properties. The morning and task-notification branches also try
 * to attach an overlay window when the app may draw over other apps.
 */
package com.sollatra.todolist.notification

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import app.alarm.TaskNotificationUseCase
import app.alarm2.ShortcutHandler
import app.domain.tasks.UpdateTaskDoneStatusUseCase
import app.notification.reminder.ReminderContext
import app.overlay.OverlayWindowController
import app.reminder.AlarmNotifier
import app.reminder.AlarmDismisser
import app.reminder.invoke
import app.tasklist.ads.TaskItemSource
import app.ui.listeners.OutsideAppWindow as SnoozeOverlayController
import app.utils.formatTime
import com.sollatra.todolist.domain.models.TaskItem
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import notification.firsttasks.NotificationActionHandler
import notification.firsttasks.invoke
import freetrial.FreeTrialReminderUseCase
import alarm.AlarmHelper
import app.notification.jobs.BaseAlarmReceiver as AlarmReceiverBase

/**
 * onReceive calls the base class first, so the base handling runs on every broadcast before the
 * action is matched.
 */
class AlarmReceiver : AlarmReceiverBase() {

    /**
     * The use-case fields are set by injection and read on every branch, so they must be assigned before
     * the first broadcast arrives or access throws.
     */
    val createDayReminderNotificationUseCase: AlarmDismisser get() = dayReminderUseCase
    val createFirstTasksCreatorReminderNotificationUseCase: NotificationActionHandler get() = firstTasksCreatorReminderUseCase
    val createPreviousTasksReminderNotificationUseCase: ReminderContext get() = previousTasksReminderUseCase
    val createFreeTrialReminderReminderNotificationUseCase: FreeTrialReminderUseCase get() = freeTrialReminderUseCase
    val createDayPlannerNotificationUseCase: AlarmNotifier get() = dayPlannerUseCase
    val getTaskByIdUseCase: TaskItemSource get() = taskByIdUseCase
    val createTaskNotificationUseCase: TaskNotificationUseCase get() = taskNotificationUseCase
    /**
     * Read by SnoozeClickAction, and also handed to the snooze overlay controller in the
     * task-notification branch.
     */
    lateinit var snoozeAlarmUseCase: ShortcutHandler
    /**
     * Used by the mark-as-done branch and passed to the snooze overlay controller.
     */
    lateinit var updateTaskDoneStatusUseCase: UpdateTaskDoneStatusUseCase
    val getIfUserPremiumUseCase: AlarmHelper get() = userPremiumUseCase


    /**
     * A null intent ends handling right after the base call. A null context does not stop a
     * branch, but it skips analytics, the notification cancel and both overlays.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        // This is null when context is null, which is why every logEvent below uses a safe call.
        val firebaseAnalytics = context?.let { FirebaseAnalytics.getInstance(it) }

        if (intent == null) return

        when (intent.action) {
            "SNOOZE_ACTION" -> {
                // A missing extra gives -1, which is passed to the snooze use case unchecked.
                val taskId = intent.getIntExtra("theTaskId", -1)
                // The scope is neither kept nor cancelled, so the launched work continues after
                // onReceive returns.
                CoroutineScope(Dispatchers.Main).launch {
                    SnoozeClickAction(this@AlarmReceiver,taskId,firebaseAnalytics).run()
                }
            }

            "MARK_AS_DONE_ACTION" -> {
                val taskId = intent.getIntExtra("theTaskId", -1)
                // An id with no task, including the default -1, returns before the notification is
                // cancelled or anything is logged.
                val todoItem: TaskItem = getTaskByIdUseCase.getTaskItem(taskId) ?: return
                // Cancels the untagged notification whose id equals the task id.
                context?.let { NotificationManagerCompat.from(it).cancel(null, taskId) }
                // Blocks the calling thread until the status is stored, so the analytics event
                // below is logged only after the update finishes.
                runBlocking {
                    updateTaskDoneStatusUseCase.updateDoneStatus(todoItem, true)
                }
                firebaseAnalytics?.logEvent(
                    "TaskMarkedAsDone", bundleOf(
                        "place" to "notification"
                    )
                )
            }

            "THE_REMINDER" -> {
                CoroutineScope(Dispatchers.Main).launch {
                    createDayReminderNotificationUseCase.invoke()
                    firebaseAnalytics?.logEvent(
                        "DayReminderNotificationFired", bundleOf(
                            "time" to formatTime(System.currentTimeMillis())
                        )
                    )
                }
            }

            "THE_FIRST_TASKS_CREATOR_REMINDER" -> {
                // A missing extra reads as false, so the reminder is shown unless the sender put
                // true.
                val firstTaskCreated = intent.getBooleanExtra("firsTaskCreated", false)
                if (!firstTaskCreated) {
                    CoroutineScope(Dispatchers.Main).launch {
                        createFirstTasksCreatorReminderNotificationUseCase.invoke()
                        firebaseAnalytics?.logEvent(
                            "FirstTasksCreatorNotificationFired", bundleOf(
                                "time" to formatTime(System.currentTimeMillis())
                            )
                        )
                    }
                }
            }

            "THE_PREVIOUS_TASKS_REMINDER" -> {
                val undonePreviousTaskCount = intent.getIntExtra("undonePreviousTaskCount", -1)
                // A value of -1 means the extra was absent and skips the reminder. Any other
                // value, even 0, is shown: for example, a count of 3 reaches the reminder and the
                // analytics bundle as 3.
                if (undonePreviousTaskCount != -1) {
                    CoroutineScope(Dispatchers.Main).launch {
                        PreviousTasksReminderAction(
                            this@AlarmReceiver, undonePreviousTaskCount, firebaseAnalytics
                        ).run()

                    }
                }
            }

            "THE_FREE_TRIAL_REMINDER" -> {
                CoroutineScope(Dispatchers.Main).launch {
                    // FreeTrialReminderCollector handles each value the flow emits. The coroutine
                    // lives as long as the flow, and a reminder is built for every false value.
                    getIfUserPremiumUseCase.getPremiumStatus().collect(
                        FreeTrialReminderCollector(this@AlarmReceiver,firebaseAnalytics)
                    )
                }
            }

            "MORNING" -> {
                CoroutineScope(Dispatchers.Main).launch {
                    createDayPlannerNotificationUseCase()
                    firebaseAnalytics?.logEvent(
                        "DayPlannerNotificationFired", bundleOf(
                            "time" to formatTime(System.currentTimeMillis())
                        )
                    )
                }



                // onReceive runs on the main thread and Dispatchers.Main posts the launched block,
                // so this overlay is attached before the day planner coroutine starts.
                if (context?.let { Settings.canDrawOverlays(it) } == true) {
                    context?.let {
                        val dayStartConfiguredController = OverlayWindowController(it)
                        try {
                            with(dayStartConfiguredController) {
                                // Any exception from addView, such as a rejected window, is caught
                                // below and the broadcast still completes.
                                windowManager.addView(contentLayout, layoutParams)
                            }
                        } catch (e: Exception) {
                            // The overlay is optional; a failure to attach it is ignored
                        }
                    }

                }

            }

            else -> {
                // Task notification alarm
                val todoItemId = intent.getIntExtra("todoItemId", -1)
                // Missing or unknown ids return here, so neither the notification nor the overlay
                // appears.
                val todoItem: TaskItem = getTaskByIdUseCase.getTaskItem(todoItemId)
                    ?: return
                CoroutineScope(Dispatchers.Main).launch {
                    createTaskNotificationUseCase.showNotification(
                        todoItem
                    )
                }
                context?.let {

                    val canDrawOverlays = Settings.canDrawOverlays(it)

                    // Without overlay permission, only the notification is shown.
                    if (canDrawOverlays) {
                        // Gets this receiver's snooze, done-status and task lookup use cases along
                        // with the task id.
                        val snoozeOverlayController = SnoozeOverlayController(
                            it,
                            todoItemId,
                            snoozeAlarmUseCase,
                            updateTaskDoneStatusUseCase,
                            getTaskByIdUseCase
                        )
                        try {
                            with(snoozeOverlayController) {
                                windowManager.addView(rootView, layoutParams)
                            }
                        } catch (e: Exception) {
                            // The overlay is optional; a failure to attach it is ignored
                        }
                    }

                }


            }
        }
    }
}
