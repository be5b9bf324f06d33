package app.task.callbacks

import app.ui.adapters.SubTaskAdapter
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
import androidx.appcompat.widget.g1_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.sollatra.todolist.R
import com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddOldFragment
import com.gkemon.XMLtoPDF.PdfGenerator
import com.google.android.gms.internal.ads.qh1
import com.karumi.dexter.Dexter
import app.utils.FragmentUtils
import formatting.ColorUtils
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
import ph.p0_2
import y9.l1_2
import y9.n1_2

/**
 * One listener class serves several callback interfaces; owner is cast to a different type in each
 * override, so the owner passed in must match the entry point that will be called.
 */
class TaskMenuItemListener (
    @JvmField val owner: Any,
    @JvmField val kind: Int,
) : g1_2.b_2, xb.n_2.a_2, p0_2.b_2 {

    /**
     * Assumes owner is a TaskAddOldFragment and item is non-null; either failing throws at
     * runtime.
     */
    override fun onMenuItemClick(item: MenuItem?) {

        with(owner as TaskAddOldFragment) {
            when (item!!.itemId) {


                R.id.delete -> {
                    //if the user wants to delete the task
                    if (isEditingTask()) {
                        val alertDialogBuilder = FragmentUtils.buildAlertDialog(
                            requireContext(), requireContext().getString(R.string.are_you_sure_delete_task)
                        )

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

                    // The copy gets a fresh id from the repository so saving it adds a new task
                    // instead of overwriting the original.
                    val dupTask =
                        addNewViewModel.taskFlow.value.copy(
                            id = addNewViewModel.taskRepository.newTaskId(),
                            name = duplicatedTaskName
                        )

                    // The state and the name field are both updated before saving, because
                    // saveTask reads the edited name from the field.
                    addNewViewModel.taskState.value = dupTask
                    binding!!.taskNameEdit.setText(duplicatedTaskName)
                    saveTask(isByMarkingDoneIt = false)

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

                    qh1.f {
                        showEditTaskPopupCoroutine()
                    }

                    //save the task after marking
                    saveTask(isByMarkingDoneIt = true)
                }

                R.id.print -> {
                    //if the user wants to print the task

                    val outputPDFfile =
                        File(
                            requireContext().filesDir,
                            "PDF/${addNewViewModel.taskFlow.value.id}"
                        )

                    //delete the old file if it exists
                    if (outputPDFfile.exists()) {
                        // The file name is the task id, so printing the same task twice reuses one
                        // path and the old PDF is removed first.
                        outputPDFfile.delete()
                    }

                    val view = layoutInflater.inflate(
                        /* resource = */ R.layout.to_do_list_pdf_layout,
                        /* root = */ null
                    )

                    //the root layout of the pdf file
                    val pdfLayout = view.findViewById<ConstraintLayout>(R.id.paper_container)

                    val currentTime = pdfLayout.findViewById<TextView>(R.id.current_date)
                    currentTime.text = ColorUtils.formatDate(Date())   //format the current date

                    val category =pdfLayout.findViewById<TextView>(R.id.category_name)
                    category.text = requireContext().getString(
                        R.string.category_x,
                        addNewViewModel.taskFlow.value.category.categoryName
                    )


                    val taskName = pdfLayout.findViewById<TextView>(R.id.task_name)
                    taskName.text = requireContext().getString(
                        R.string.task_name_x,
                        binding!!.taskNameEdit.text
                    )

                    val taskDate =pdfLayout.findViewById<TextView>(R.id.task_date)
                    taskDate.text = ColorUtils.formatDate(addNewViewModel.taskFlow.value.date)



                    val subTaskRecycler =  pdfLayout.findViewById<RecyclerView>(R.id.sub_task_recycler)
                    subTaskRecycler.adapter = SubTaskAdapter(requireContext(), subTasks)


                    if (isEditingTask()) {
                        Log.d("alexprint", "showEditTaskPopupMenu: if")

                        val mGenerator = PdfGenerator.a_2()
                        mGenerator.c = requireActivity()

                        // The list holds only the paper root; measure(0, 0) measures it
                        // unconstrained, so the PDF takes its natural size.
                        val largeElements = ArrayList<View?>(Arrays.asList<View?>(pdfLayout))
                        val failureListener = mGenerator.d
                        val measuredElements = ArrayList<View>()

                        //measure the root of every view that goes into the pdf
                        try {
                            for (element in largeElements) {
                                if (element != null) {
                                    element.rootView.measure(0, 0)
                                    measuredElements.add(element)
                                }
                            }
                        } catch (e: Exception) {
                            // A measuring failure is reported to whatever listener was set before;
                            // the views measured up to that point are still used.
                            failureListener?.m0(
                                a2.g_2(
                                    e,
                                    "Error is happening in getViewListMeasuringRoot() while creating Java's view object(s) from view ids"
                                )
                            )
                        }

                        mGenerator.e = measuredElements
                        mGenerator.f = addNewViewModel.taskFlow.value.id.toString()
                        mGenerator.h = "PDF"
                        mGenerator.g = 1
                        // The print callback replaces the earlier listener only after measuring,
                        // so measuring errors never reach it.
                        mGenerator.d = TaskPrintCallback(this)

                        //the storage permissions are needed before the pdf can be generated
                        val activity = mGenerator.c
                        // Both storage permissions must be granted for generation to start at
                        // once; a missing context also counts as not granted.
                        var permissionsGranted = true
                        if (activity == null) {
                            mGenerator.c("Context is null")
                            permissionsGranted = false
                        } else if (g0.a_2.a(activity, "android.permission.READ_EXTERNAL_STORAGE") != 0
                            || g0.a_2.a(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0
                        ) {
                            permissionsGranted = false
                        }

                        if (!permissionsGranted) {
                            if (Build.VERSION.SDK_INT > 32) {
                                mGenerator.c("Your current sdk is greater then 32, so you need to set ''xmlToPDFLifecycleObserver'' .To see example please check this code - https://github.com/Gkemon/Android-XML-to-PDF-Generator/blob/master/sample/src/main/java/com/emon/exampleXMLtoPDF/MainActivity.java, line-67.")
                            } else {
                                mGenerator.e("WRITE_EXTERNAL_STORAGE and READ_EXTERNAL_STORAGE Permission is not given. Permission taking popup (using https://github.com/Karumi/Dexter) is going to be shown")
                            }
                            // Without permissions, generation is left to the Dexter listener once
                            // the user answers the request.
                            Dexter.withContext(mGenerator.c)
                                .withPermissions(
                                    "android.permission.WRITE_EXTERNAL_STORAGE",
                                    "android.permission.READ_EXTERNAL_STORAGE"
                                )
                                .withListener(com.gkemon.XMLtoPDF.a_2(mGenerator))
                                .withErrorListener(r6.b_2(mGenerator, 2))
                                .check()
                        } else {
                            // Runs generation straight away when both permissions are already
                            // held.
                            mGenerator.f()
                        }
                    } else {
                        Log.d("alexprint", "showEditTaskPopupMenu: else")
                    }
                }

                R.id.share -> {
                    //if the user wants to share the task
                    analytics.logEvent(null, "TaskShared")

                    val context = requireContext()

                    val taskContentString = context.getString(
                        R.string.recommend_text,
                        context.resources.getString(R.string.day_planner_title_notification),
                        context.getString(R.string.app_name),
                        context.resources.getString(R.string.play_store_link)
                    )

                    // The screenshot is taken from svRoot at its current laid-out size; if that
                    // view has zero width or height, createBitmap throws.
                    val p = binding!!.svRoot

                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "image/*"
                    shareIntent.putExtra(
                        Intent.EXTRA_SUBJECT, context.getString(
                            R.string.app_name
                        )
                    )
                    shareIntent.putExtra(Intent.EXTRA_TEXT, taskContentString)

                    val bitmap = Bitmap.createBitmap(
                        /* width = */ p.width,
                        /* height = */ p.height,
                        /* config = */ Bitmap.Config.ARGB_8888
                    )

                    val canvas = Canvas(bitmap)

                    // The background is painted first so transparent areas of the view come out
                    // opaque in the JPEG, white when there is no background.
                    if (p.background != null) {
                        p.background!!.draw(canvas)
                    } else {
                        canvas.drawColor(Color.WHITE)
                    }

                    p.draw(canvas)

                    var photoURI: Uri? = null
                    try {
                        val dateFormat: DateFormat = SimpleDateFormat(
                            "yyyyMMdd_HHmmss", Locale.getDefault()
                        )

                        // The formatted date is discarded; the temp file name comes from
                        // createTempFile's own unique suffix.
                        dateFormat.format(Date())
                        val tempFile = File.createTempFile(
                            /* prefix = */ "todolist_task_example",
                            /* suffix = */ ".jpg",
                            /* directory = */
                            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                        )

                        // The stream is not closed in a finally block, so an IOException during
                        // compress leaves it open.
                        val stream: OutputStream = FileOutputStream(tempFile)
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, stream)
                        stream.flush()
                        stream.close()
                        // The authority must match the FileProvider declared for this package;
                        // otherwise getUriForFile throws IllegalArgumentException, which is not
                        // caught here.
                        photoURI = FileProvider.getUriForFile(
                            context,
                            "${context.applicationContext?.packageName}.fileprovider",
                            tempFile
                        )
                    } catch (e: IOException) {
                    }



                    // On IOException photoURI stays null, and the chooser is still shown with only
                    // the text.
                    shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI)

                    try {
                        context.startActivity(
                            Intent.createChooser(
                                shareIntent,
                                context.getString(R.string.share_via)
                            )
                        )
                    } catch (ex: ActivityNotFoundException) {
                        ex.printStackTrace()
                    }
                }

                else -> {
                }
            }
        }
    }



    /**
     * Wraps the bytes in an event with the default priority and hands it to the owner, which must
     * be both k9.f_2 and n9.v_2.
     */
    override fun a(bytes: ByteArray) {
        val transport = owner as k9.f_2
        val event = k9.a_2(bytes, k9.d_2.DEFAULT)
        (transport as n9.v_2).a(event, n9.u_2(0))
    }

    override fun invoke(listener: Any?) {
        when (kind) {
            // Kind 2 expects an l1_2 owner and an n1_2.c_2 listener.
            2 -> {
                val state = owner as l1_2
                val eventListener = listener as n1_2.c_2
                eventListener.X()
                eventListener.D(state.g)
            }

            else -> {
                listener as z9.b_2
            }
        }
    }

}
