/*
 * Sets up the PDF generator field by field for the current task: it stores the activity, measures
 * the paper view, records the output settings and the print callback, then either starts
 * generation at once or asks for storage permissions. The order matters because d is read as the
 * failure listener before the print callback replaces it. The library part wraps byte arrays into
 * events for its owner and, in invoke, chooses by kind what to do with a listener.
 */
package app.task.callbacks

// Left out of TaskMenuItemListener: the PDF generator library's own builder and permission steps
// (inlined into the print item; the generator is called through its builder instead) and the
// transport / player callbacks the class was merged with (library internals). Kept unchanged.
private fun TaskMenuItemListener.leftOutPrintInternals() {
                        // Each setting is written to its own field on mGenerator rather than
                        // passed in one call, so later steps read whatever the earlier assignments
                        // left there.
                        val mGenerator = PdfGenerator.a_2()
                        mGenerator.c = requireActivity()

                        // The list holds only the paper root; measure(0, 0) measures it
                        // unconstrained, so the PDF takes its natural size.
                        val largeElements = ArrayList<View?>(Arrays.asList<View?>(pdfLayout))
                        val failureListener = mGenerator.d
                        val measuredElements = ArrayList<View>()

                        //measure the root of every view that goes into the pdf
                        try {
                            // A null entry is skipped and never added to measuredElements.
                            for (element in largeElements) {
                                if (element != null) {
                                    // measure runs on the element's root view, but it is the
                                    // element itself that is added to the list.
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
                        // The current task id, turned into text, goes into f.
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
                        // The activity is checked first, so the permission checks never run
                        // against a null context.
                        if (activity == null) {
                            mGenerator.c("Context is null")
                            permissionsGranted = false
                        } else if (g0.a_2.a(activity, "android.permission.READ_EXTERNAL_STORAGE") != 0
                            || g0.a_2.a(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0
                        ) {
                            // Any nonzero result from either check lands here, even when the other
                            // check returned 0.
                            permissionsGranted = false
                        }

                        if (!permissionsGranted) {
                            // On SDK 33 and above only the message differs; both branches still go
                            // on to request the permissions through Dexter.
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
}

/**
 * owner is used by both overrides; kind only matters in invoke.
 */
private class TaskMenuItemListenerLibraryPart(val owner: Any, val kind: Int) {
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
                // X() is always called before D receives state.g.
                eventListener.D(state.g)
            }

            else -> {
                // For any other kind the listener is only cast: a value that is not a z9.b_2
                // throws ClassCastException, and otherwise nothing happens.
                listener as z9.b_2
            }
        }
    }

}
