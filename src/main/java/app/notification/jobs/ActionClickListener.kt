/*
 * Handles clicks for several unrelated screens through one View.OnClickListener, choosing the
 * behavior from the integer kind and casting target to the screen type that kind expects. Each
 * branch works only through the target's public members: its view binding, view models, dialogs,
 * launchers and navigation. The caller must pair kind with the matching target type, because a
 * mismatch only fails at click time with a ClassCastException. Kinds 0 to 9 are explicit, and
 * every other value, including negative ones, runs the repeat-saving branch.
 */
package app.notification.jobs

import android.graphics.PorterDuff
import android.media.MediaPlayer
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.state.AttachFileState
import app.backup.flows.ActionBackUpRestoreToBackUpDialog
import app.helpers.EmailSender
import app.keyboard.KeyboardHelper
import app.notification.SnoozeTimeClickListener
import app.premium.ui.NotificationDismissListener
import app.premium.ui.PremiumStateCollectJob
import app.repeat.RepeatDateCalculator
import app.utils.ViewUtils
import app.utils.getBackStackEntryForDestination as findNavController
import com.sollatra.todolist.R
import com.sollatra.todolist.notification.NotificationActivity
import com.sollatra.todolist.premium.ui.premiumFragment.PremiumFragmentNew
import com.sollatra.todolist.ui.dialogs.BackUpAndRestoreDialogFragment.BackUpRestore
import com.sollatra.todolist.ui.dialogs.EditCategoriesDialogFragment.EditCategoryFragment
import com.sollatra.todolist.ui.dialogs.RateUsDialogFragment.RateUsFragment
import com.sollatra.todolist.ui.main.BackupRestoreFragment.BackUpRestoreFragment
import com.sollatra.todolist.ui.main.NotificationAndReminderFragment.NotificationAndReminderFragment
import com.sollatra.todolist.ui.main.SettingsFragment.SettingsFragment
import com.sollatra.todolist.ui.main.TaskAddNew.AttachFileFragment
import com.sollatra.todolist.ui.main.TaskAddNew.RecordAudioFragment
import com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddOldFragment
import com.sollatra.todolist.ui.main.TaskAddNew.repeat.SetRepeaterNewFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.launch
import notification.data.ReminderDurations
import java.io.File

/**
 * The as-casts in each branch assume the binding is still attached, since binding!! throws
 * NullPointerException once the fragment's view is gone.
 */
class ActionClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as NotificationActivity).finish()
            1 -> {
                val f = target as PremiumFragmentNew
                f.premiumViewModel.startSaleProcess(f.requireActivity())
                // Launching in the fragment's lifecycleScope ties the coroutine to the fragment's
                // lifecycle, so it is cancelled when that lifecycle is destroyed.
                f.lifecycleScope.launch { PremiumStateCollectJob(f) }
            }
            2 -> { val f = target as EditCategoryFragment; f.dismiss() }
            3 -> {
                val f = target as RateUsFragment
                // The rating is set before refreshStars runs, and the yellow tint is applied after
                // it. The three filters below are therefore the last ones this click sets on star1
                // to star3.
                f.rating = 3
                // Choosing any rating enables the rate button and all of its children.
                ViewUtils.setEnabledRecursively(f.binding!!.btnRate, true)
                f.refreshStars()
                f.binding!!.star1.setColorFilter(ContextCompat.getColor(f.requireContext(), R.color.rate_us_yellow), PorterDuff.Mode.SRC_IN)
                f.binding!!.star2.setColorFilter(ContextCompat.getColor(f.requireContext(), R.color.rate_us_yellow), PorterDuff.Mode.SRC_IN)
                f.binding!!.star3.setColorFilter(ContextCompat.getColor(f.requireContext(), R.color.rate_us_yellow), PorterDuff.Mode.SRC_IN)
            }
            // findNavController here is an import alias, and navigation is skipped when it returns
            // null.
            4 -> findNavController(R.id.backUpRestoreFragment, target as BackUpRestoreFragment)?.navigate(ActionBackUpRestoreToBackUpDialog(BackUpRestore.RESTORE))
            5 -> {
                val f = target as NotificationAndReminderFragment
                // snoozeIndex stays -1 when nothing matches or the properties value is null, and
                // -1 makes the dialog open with no item checked. Only the first five durations are
                // compared, so durations needs at least five entries. For example, if durations[2]
                // equals the stored snooze duration, the third item opens checked.
                var snoozeIndex = -1
                for (index in 0 until 5) {
                    if (ReminderDurations.durations[index] == f.getViewModel().notificationProperties.value?.snoozeDuration) {
                        snoozeIndex = index
                        break
                    }
                }
                // Because the dialog is not cancelable, back or an outside tap does not close it,
                // and the OK button is the way out.
                MaterialAlertDialogBuilder(f.requireContext())
                    .setTitle(f.getString(R.string.choose_snooze_duration))
                    .setCancelable(false)
                    .setPositiveButton(f.getString(android.R.string.ok), NotificationDismissListener(1))
                    .setSingleChoiceItems(f.snoozeArray, snoozeIndex, SnoozeTimeClickListener(f)).show()
            }
            // preferenceHelper.value is cast to EmailSender, so any other type throws here.
            6 -> {
                val f = target as SettingsFragment
                (f.preferenceHelper.value as EmailSender).send(f.appName.value, f.adresses.value)
            }
            7 -> { val f = target as AttachFileFragment; AttachFileState.isSelecting = false; f.galleryLauncher.launch("*/*") }
            8 -> {
                val f = target as RecordAudioFragment
                f.player.stop()
                // The path is filesDir/record/<taskId>_<selectedId>.3gp, so taskId 12 with
                // selectedId 3 gives record/12_3.3gp. The file is deleted only when it exists.
                val file =
                    File("${f.requireContext().filesDir.absolutePath}/record/${f.recordViewModel.taskId}_${f.selectedId}.3gp")
                if (file.exists()) file.delete()
                // These steps hide every playback, naming and saving control and show only
                // recordBar, putting the screen back in its recording state.
                f.binding!!.stopIcon.visibility = View.GONE
                f.binding!!.playIcon.visibility = View.GONE
                f.binding!!.deleteButton.visibility = View.GONE
                f.binding!!.saveButton.visibility = View.GONE
                f.binding!!.saveButtonDisabled.visibility = View.GONE
                f.binding!!.recordTimeDuration.visibility = View.GONE
                f.binding!!.editTextContainerBar.visibility = View.GONE
                f.binding!!.durationSliderBarContainer.visibility = View.GONE
                f.binding!!.recordBar.visibility = View.VISIBLE
                f.binding!!.durationText.text = "00:00"
                f.binding!!.editTextName.setText("")
                f.player = MediaPlayer()
                // Passing null removes every pending callback and message on this handler.
                f.handler.removeCallbacksAndMessages(null)
            }
            9 -> {
                val f = target as TaskAddOldFragment
                // The static title is swapped for the editable field, the keyboard is shown, and
                // the cursor is placed at position 0.
                f.binding!!.noteTitle.visibility = View.GONE
                f.binding!!.etNoteTitle.visibility = View.VISIBLE
                KeyboardHelper.showKeyboard(f.binding!!.etNoteTitle)
                f.binding!!.etNoteTitle.setSelection(0)
            }
            else -> {
                val f = target as SetRepeaterNewFragment
                val task = f.datePickerViewModel.value.selectedTask.value
                // When either the selected task or the repeat is null, nothing is written, but the
                // fragment is still dismissed.
                if (task != null) {
                    val repeat = f.getRepeatViewModel().repeat.value
                    if (repeat != null) {
                        // The dates are computed from the repeat and the task's own date.
                        // repeatDateIndex restarts at 0, and isRepeatSet follows the top switch
                        // rather than the stored value.
                        val dates = RepeatDateCalculator.calculateDates(repeat, task.date)
                        val prepare = repeat.repeatPrepare.copy()
                        f.datePickerViewModel.value.setTaskItem(
                            task.copy(
                                repeat = repeat.copy(
                                    repeatDates = dates,
                                    repeatDateIndex = 0,
                                    isRepeatSet = f.binding!!.repeaterTopSwitch.isChecked,
                                    repeatPrepare = prepare
                                )
                            )
                        )
                    }
                }
                f.dismiss()
            }
        }
    }
}
