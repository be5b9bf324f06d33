/*
 * Bottom sheet that shows a title and message set by the caller and offers two buttons. Back only
 * dismisses; done calls closeListener first and then dismisses. The texts are copied into the
 * views once, in onViewCreated, so callers must set them before the view is created.
 */
package com.sollatra.todolist.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.BottomDialogPermissionBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class RequestPermissionDialog : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws.
     */
    lateinit var binding: BottomDialogPermissionBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val view =
            inflater.inflate(R.layout.bottom_dialog_permission, container, false)
        binding = BottomDialogPermissionBinding.bind(view)
        return binding.root
    }

    /**
     * Optional; done still dismisses when no listener is set.
     */
    var closeListener: CloseListener? = null

    interface CloseListener {
        fun close()
    }

    var title: String = ""
    var message: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.backButton.setOnClickListener {
            dismiss()
        }
        binding.doneButton.setOnClickListener {
            // The listener runs before dismissal; with no listener, done acts like back.
            closeListener?.close()
            dismiss()
        }
        binding.titleView.text = title
        binding.textView.text = message
    }
}
