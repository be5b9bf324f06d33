/*
 * Listens to PDF generation for a task and acts only on success, logging a TaskPrinted analytics
 * event with no parameters.
 */
package app.task.callbacks

import com.gkemon.XMLtoPDF.PdfGeneratorListener
import com.gkemon.XMLtoPDF.model.FailureResponse
import com.gkemon.XMLtoPDF.model.SuccessResponse
import com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddOldFragment

internal class TaskPrintCallback(private val fragment: TaskAddOldFragment) : PdfGeneratorListener() {
    override fun onSuccess(result: SuccessResponse?) {
        fragment.analytics.logEvent(
            null,
            "TaskPrinted"
        )
    }

    /**
     * Failure, start, finish and log callbacks are ignored, so a failed print is not reported.
     */
    override fun onFailure(pInfo: FailureResponse?) {}

    override fun onFinishPDFGeneration() {}

    override fun onStartPDFGeneration() {}

    override fun showLog(log: String?) {}
}
