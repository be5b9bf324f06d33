/*
 * Dispatches the edit-task popup menu for the add-task fragment: delete, duplicate, mark as done,
 * print and share. The owner is always cast to that fragment, and the branches read the current
 * task from its view model's task flow. Delete opens a confirm dialog that hands off to
 * ConfirmDialogListener with kind 0; duplicate and mark as done both end in saveTask; print fills
 * an inflated paper layout and renders it to a PDF; share captures the screen's root view as a
 * JPEG and offers it through a chooser.
 */
package app.task.callbacks

import app.ui.adapters.SubtaskAdapter
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.sollatra.todolist.R
import com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddOldFragment
import com.gkemon.XMLtoPDF.PdfGenerator
import kotlinx.coroutines.runBlocking
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.utils.toReadableDate
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Arrays
import java.util.Date
import java.util.Locale
import app.premium.ui.DismissClickListener

class TaskMenuItemListener (
    @JvmField val owner: Any,
    @JvmField val kind: Int,
) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem?): Boolean {

        with(owner as TaskAddOldFragment) {
            // The item is asserted non-null; ids not listed here fall through to the empty else
            // branch.
            when (item!!.itemId) {


                R.id.delete -> {
                    //if the user wants to delete the task
                    if (isEditingTask()) {
                        val alertDialogBuilder = MaterialAlertDialogBuilder(requireContext())
                            .setMessage(requireContext().getString(R.string.are_you_sure_delete_task))

                        // Kind 0 makes ConfirmDialogListener delete the current task and navigate
                        // back.
                        alertDialogBuilder.setPositiveButton(
                            requireContext().getString(R.string.ok),
                            ConfirmDialogListener(this, 0)
                        )

                        alertDialogBuilder.setNegativeButton(
                            requireContext().getString(R.string.cancel), DismissClickListener(1)
                        )
                        alertDialogBuilder.show()
                    }
                }

                R.id.duplicate_task -> {

                    //if the user wants to duplicate the task
                    val copyString = requireContext().getString(
                        R.string.copy
                    )

                    val duplicatedTaskName =
                        "${addNewViewModel.taskFlow.value.name} ($copyString)"

                    // copy() keeps all other fields of the current task; only the id, read from
                    // the repository's lookupCount, and the name change, e.g. Groceries becomes
                    // Groceries followed by the copy text in parentheses.
                    val dupTask =
                        addNewViewModel.taskFlow.value.copy(
                            id = addNewViewModel.toDoListRepository.lookupCount,
                            name = duplicatedTaskName
                        )

                    // The duplicate is put into taskState and its name into the edit field first,
                    // so saveTask(false) runs with the duplicate in place.
                    addNewViewModel.taskState.value = dupTask
                    binding!!.taskNameEdit.setText(duplicatedTaskName)
                    saveTask(false)

                    analytics.logEvent(null, "TaskDuplicated")
                }

                R.id.mark_as_done -> {
                    //if the user wants to mark just this task as done
                    analytics.logEvent(
                        bundleOf(
                            "place" to "edit"
                        ),
                        "TaskMarkedAsDone"
                    )

                    // runBlocking waits on this thread until the popup coroutine finishes, so
                    // saveTask(true) below runs only after it.
                    runBlocking {
                        showEditTaskPopupCoroutine()
                    }

                    //save the task after marking
                    saveTask(true)
                }

                // The PDF path is the app files directory plus PDF and the task id, so task 42
                // maps to PDF/42 and each task has one file.
                R.id.print -> {
                    //if the user wants to print the task

                    val outputPDFfile =
                        File(
                            requireContext().filesDir,
                            "PDF/${addNewViewModel.taskFlow.value.id}"
                        )

                    //delete the old file if it exists
                    if (outputPDFfile.exists()) {
                        outputPDFfile.delete()
                    }

                    // Inflated with a null root, so the paper layout is not attached to the
                    // screen's view hierarchy.
                    val view = layoutInflater.inflate(
                        /* resource = */ R.layout.to_do_list_pdf_layout,
                        /* root = */ null
                    )

                    //the root layout of the pdf file
                    val pdfLayout = view.findViewById<ConstraintLayout>(R.id.paper_container)!!

                    val currentTime = pdfLayout.findViewById<TextView>(R.id.current_date)!!
                    currentTime.text = Date().toReadableDate()   //format the current date

                    val category =pdfLayout.findViewById<TextView>(R.id.category_name)!!
                    category.text = requireContext().getString(
                        R.string.category_x,
                        addNewViewModel.taskFlow.value.category.categoryName
                    )


                    val taskName = pdfLayout.findViewById<TextView>(R.id.task_name)!!
                    // The name comes from the edit field rather than the task flow, so unsaved
                    // edits to the name appear on the paper.
                    taskName.text = requireContext().getString(
                        R.string.task_name_x,
                        binding!!.taskNameEdit.text
                    )

                    val taskDate =pdfLayout.findViewById<TextView>(R.id.task_date)!!
                    // The date, unlike the name above, comes from the task held in the view model.
                    taskDate.text = addNewViewModel.taskFlow.value.date.toReadableDate()



                    val subTaskRecycler =  pdfLayout.findViewById<RecyclerView>(R.id.sub_task_recycler)!!
                    // The paper's subtask list is filled from the fragment's subTasks.
                    subTaskRecycler.adapter = SubtaskAdapter(2, requireContext(), subTasks)


                    // The PDF is generated only for a task being edited; for a new task the layout
                    // is filled but nothing is written. TaskPrintCallback receives the generator's
                    // result.
                    if (isEditingTask()) {
                        Log.d("alexprint", "showEditTaskPopupMenu: if")

                        // The paper layout goes into <files>/PDF/<task id> as a PDF.
                        PdfGenerator.getBuilder()
                            .setContext(requireActivity())
                            .fromViewSource()
                            .fromView(pdfLayout)
                            .setFileName(addNewViewModel.taskFlow.value.id.toString())
                            .setFolderNameOrPath("PDF")
                            .actionAfterPDFGeneration(PdfGenerator.ActionAfterPDFGeneration.NONE)
                            .build(TaskPrintCallback(this))
                    } else {
                        Log.d("alexprint", "showEditTaskPopupMenu: else")
                    }
                }

                R.id.share -> {
                    //if the user wants to share the task
                    analytics.logEvent(null, "TaskShared")

                    val context = requireContext()

                    // The message text is a fixed recommendation built from string resources, not
                    // from the task's content.
                    val taskContentString = context.getString(
                        R.string.recommend_text,
                        context.resources.getString(R.string.day_planner_title_notification),
                        context.getString(R.string.app_name),
                        context.resources.getString(R.string.play_store_link)
                    )

                    // This view must already be laid out with a non-zero size, since its width and
                    // height size the bitmap and createBitmap rejects zero.
                    val p = binding!!.svRoot

                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "image/*"
                    shareIntent.putExtra(
                        Intent.EXTRA_SUBJECT, context.getString(
                            R.string.app_name
                        )
                    )
                    shareIntent.putExtra(Intent.EXTRA_TEXT, taskContentString)

                    // ARGB_8888 takes 4 bytes per pixel, so a 1080 by 2000 view needs about 8.6
                    // MB.
                    val bitmap = Bitmap.createBitmap(
                        /* width = */ p.width,
                        /* height = */ p.height,
                        /* config = */ Bitmap.Config.ARGB_8888
                    )

                    val canvas = Canvas(bitmap)

                    // The background is drawn first so no area of the JPEG is left transparent;
                    // white is used when the view has none.
                    if (p.background != null) {
                        p.background!!.draw(canvas)
                    } else {
                        canvas.drawColor(Color.WHITE)
                    }

                    // The view and its children are drawn on top of that background.
                    p.draw(canvas)

                    var photoURI: Uri? = null
                    try {
                        val dateFormat: DateFormat = SimpleDateFormat(
                            "yyyyMMdd_HHmmss", Locale.getDefault()
                        )

                        dateFormat.format(Date())
                        // createTempFile inserts a unique string between prefix and suffix, so
                        // each share writes a new file in the app's external Pictures directory.
                        val tempFile = File.createTempFile(
                            /* prefix = */ "todolist_task_example",
                            /* suffix = */ ".jpg",
                            /* directory = */
                            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                        )

                        val stream: OutputStream = FileOutputStream(tempFile)
                        // JPEG at quality 95 on a 0 to 100 scale.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, stream)
                        stream.flush()
                        stream.close()
                        // The authority must match a FileProvider declared as the package name
                        // plus .fileprovider whose paths cover that directory, otherwise
                        // getUriForFile throws an IllegalArgumentException.
                        photoURI = FileProvider.getUriForFile(
                            context,
                            "${context.applicationContext?.packageName}.fileprovider",
                            tempFile
                        )
                    } catch (e: IOException) {
                    }



                    // If writing the image threw an IOException, photoURI is still null here and
                    // the stream extra carries null.
                    shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI)

                    try {
                        // Wrapping the intent in a chooser lets the user pick the receiving app
                        // each time.
                        context.startActivity(
                            Intent.createChooser(
                                shareIntent,
                                context.getString(R.string.share_via)
                            )
                        )
                    } catch (ex: ActivityNotFoundException) {
                        // With no app able to receive the share, the exception is only printed and
                        // the click still counts as handled.
                        ex.printStackTrace()
                    }
                }

                else -> {
                }
            }
        }
        // True is returned for any item id, including unhandled ones, so the menu treats every
        // click as consumed.
        return true
    }
}
