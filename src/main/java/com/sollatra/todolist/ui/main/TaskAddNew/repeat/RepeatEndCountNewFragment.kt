/*
 * Shows a full-screen dialog listing repeat end counts from 1 to 250, with the count already
 * stored in the nav-graph-scoped SetRepeaterFragmentViewModel marked as selected. onCreateView
 * inflates the binding, onStart stretches the dialog window, and onViewCreated builds the list,
 * attaches a TemplatePeriodAdapter and gives it a RepeatEndCountListener built from this fragment.
 * Because the view model is shared across task_add_new_nav_graph, the preselected count is
 * whatever other screens in that graph stored. The cancel icon returns to the repeat end screen.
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
import androidx.navigation.fragment.findNavController
import app.helpers.AnalyticsHelper
import app.repeat.RepeatPeriod as RepeatEndCountItem
import app.repeat.RepeatEndCountListener
import app.ui.adapters.TemplatePeriodAdapter
import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.FragmentRepeatEndCountBinding

class RepeatEndCountNewFragment : Hilt_RepeatEndCountNewFragment() {

    private val analytics by lazy { AnalyticsHelper(requireContext()) }

    lateinit var binding: FragmentRepeatEndCountBinding
    /**
     * Scoped to the nav graph, not to this fragment, so the repeat state outlives moving between
     * the graph's screens.
     */
    val setRepeaterViewModel: SetRepeaterFragmentViewModel by hiltNavGraphViewModels(R.id.task_add_new_nav_graph)

    lateinit var repeatEndCountAdapter : TemplatePeriodAdapter
    lateinit var repeatEndCountList : ArrayList<RepeatEndCountItem>
    companion object {
        const val INITIAL_VALUE = 0
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRepeatEndCountBinding.bind(inflater.inflate(R.layout.fragment_repeat_end_count, container, false))
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart because the dialog window exists by then; it makes the dialog fill
        // the screen over a transparent background.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        analytics.logEvent(null, "RepeatEndCountFragmentShowed")
        super.onViewCreated(view, savedInstanceState)


        binding.cancelIcon.setOnClickListener {
            findNavController().navigate(R.id.action_repeatEndCountNewFragment_to_repeatEndFragment)
        }

        // If repeatEndState holds no value, nothing in this block runs, so the list, adapter and
        // listener are never set up.
        setRepeaterViewModel.repeatEndState.value?.let {
            // Elvis binds looser than plus, so a null repeatEndCount gives 0 + 1 = 1 and
            // preselects the first row; a stored 5 marks only the row for 5.
            val selectedEndCountValue = it.repeatEndCount ?: INITIAL_VALUE + 1


            repeatEndCountList = ArrayList<RepeatEndCountItem>()

            // Each count gets one item, and at most one is flagged selected; a stored count
            // outside 1..250 leaves every item unflagged.
            for (i in 1..250) {
                repeatEndCountList.add(RepeatEndCountItem(i, i == selectedEndCountValue))
            }

            repeatEndCountAdapter = TemplatePeriodAdapter(requireContext(), repeatEndCountList)
            binding.repeatEndCountRecycler.apply {
                setHasFixedSize(true)
                adapter = repeatEndCountAdapter
            }

            // The listener receives this fragment, so item clicks can reach back into it.
            repeatEndCountAdapter.mListener = RepeatEndCountListener(this@RepeatEndCountNewFragment)
        }

    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        return super.onCreateDialog(savedInstanceState)
    }

}
