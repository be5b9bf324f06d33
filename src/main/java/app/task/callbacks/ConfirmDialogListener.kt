/*
 * Handles the positive button of two confirmation dialogs, chosen by kind. Kind 0 treats the owner
 * as the add-task fragment: it logs a deletion event, deletes the task currently held in the view
 * model's flow, closes the dialog and goes back. Any other kind treats the owner as the
 * exact-alarm warning dialog and ends onboarding in its activity.
 */
package app.task.callbacks

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddOldFragment
import com.sollatra.todolist.ui.onBoarding.OnBoardingActivity
import com.sollatra.todolist.ui.onBoarding.PreciseAlarmWarningDialog

class ConfirmDialogListener(
    @JvmField val owner: DialogFragment,
    @JvmField val kind: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when(kind){
            //users wants to delete the task
            0 -> {
                // The owner passed in must match the kind, or this cast throws a
                // ClassCastException.
                with (owner as TaskAddOldFragment) {
                    analytics.logEvent(null, "TaskDeleted")

                    val task = addNewViewModel.taskFlow.value
                    addNewViewModel.deleteTaskUseCase.execute(task)

                    dialog.dismiss()
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }

            }

            else -> {
                with (owner as PreciseAlarmWarningDialog) {
                    dialog.dismiss()
                    (requireActivity() as OnBoardingActivity).finishOnBoarding()
                }
            }
        }
    }

}
