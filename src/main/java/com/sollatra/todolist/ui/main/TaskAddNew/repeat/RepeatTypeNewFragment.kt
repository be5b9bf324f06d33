/*
 * Shows the repeat-type choices as a list in a full-screen, transparent dialog window, with the
 * type matching the shared view model's current repeat preselected. The layout is inflated in
 * onCreateView and the adapter is attached in onViewCreated, so the binding must exist before the
 * list is filled. Selections go to a RepeatTypeSelectedHandler built with this fragment.
 */
package com.sollatra.todolist.ui.main.TaskAddNew.repeat

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import app.helpers.AnalyticsHelper
import app.repeat.RepeatTypeSelectedHandler
import app.ui.adapters.ReminderTypeAdapter
import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.FragmentRepeatTypeBinding
import com.sollatra.todolist.domain.enums.RepeatType

class RepeatTypeNewFragment : Hilt_RepeatTypeNewFragment() {
    private lateinit var binding: FragmentRepeatTypeBinding
    /**
     * Lazy so that requireContext is only called after the fragment is attached; its first use is
     * the event logged in onViewCreated.
     */
    private val analytics by lazy { AnalyticsHelper(requireContext()) }

    // Scoped to the task_add_new nav graph so all repeat screens share one instance
    val viewModel: SetRepeaterFragmentViewModel by hiltNavGraphViewModels(R.id.task_add_new_nav_graph)



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): View {
        binding = FragmentRepeatTypeBinding.bind(inflater.inflate(R.layout.fragment_repeat_type, container, false))
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: android.os.Bundle?): android.app.Dialog {
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        analytics.logEvent(null, "RepeatTypeFragmentShowed")
        // If no repeat has been set yet, the value is null, no adapter is attached and the list
        // stays empty.
        viewModel.repeatState.value?.let {
            val context = requireContext()
            // Maps the stored identifier back to its RepeatType; first throws if no enum value has
            // that identifier.
            val repeat = RepeatType.values().first { type -> type.identifier == it.repeatType }

            binding.reminderTypeRecycler.apply {
                adapter = ReminderTypeAdapter(context, repeat, RepeatTypeSelectedHandler(this@RepeatTypeNewFragment))
            }

        }
    }

    override fun onStart() {
        super.onStart()
        // Runs once the dialog exists and stretches its window across the screen in both
        // directions; the transparent background leaves only the layout's own drawing visible.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }


}
