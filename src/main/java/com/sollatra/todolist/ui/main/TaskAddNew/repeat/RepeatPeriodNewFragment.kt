/*
 * Shows a full-screen dialog that lists repeat periods 1 to 100 and marks the one already prepared
 * in the view model shared across the navigation graph. onViewCreated builds the list from the
 * repeat being prepared and hands it to a picker adapter on the recycler. It then attaches a
 * listener that receives this fragment and that repeat, so choices are handled by the listener
 * rather than by this class.
 */
package com.sollatra.todolist.ui.main.TaskAddNew.repeat

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import app.ui.adapters.RepeatPeriodPickerDialog
import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.FragmentRepeatPeriodBinding
import android.graphics.drawable.ColorDrawable
import dagger.hilt.android.AndroidEntryPoint
import app.helpers.AnalyticsHelper
import app.repeat.RepeatPeriod
import app.repeat.RepeatPeriodListener

@AndroidEntryPoint
class RepeatPeriodNewFragment : Hilt_RepeatPeriodNewFragment() {
    private var _binding: FragmentRepeatPeriodBinding? = null
    private val binding get() = _binding!!
    /**
     * Both lateinit fields are set only when a repeat is being prepared; reading them otherwise
     * throws.
     */
    private lateinit var repeatPeriodList: java.util.ArrayList<RepeatPeriod>
    private lateinit var repeatPeriodAdapter: RepeatPeriodPickerDialog

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentRepeatPeriodBinding.bind(
            inflater.inflate(R.layout.fragment_repeat_period, container, false)
        )
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Let the dialog fill the whole screen
        dialog?.window?.let {
            // Applied in onStart, once the dialog window exists, to make the dialog full screen
            // with a transparent background.
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            it.setBackgroundDrawable(ColorDrawable(0))
        }
    }
    private val analytics = lazy { AnalyticsHelper(requireContext()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        analytics.value.logEvent(null, "RepeatPeriodFragmentShowed")

        binding.cancelIcon.setOnClickListener {
            findNavController().popBackStack()
        }
        viewModel.repeatState.value?.let { repeat ->


            repeatPeriodList = ArrayList()
            // DEFAULT_VALUE + 1..100 gives 1 to 100 inclusive, 100 entries. Only the entry equal
            // to the prepared period is selected: with a prepared period of 3, entry 3 is true and
            // the rest are false, and a value outside 1 to 100 selects none.
            for (i in DEFAULT_VALUE + 1..100) {
                val period = if (i == repeat.repeatPrepare.repeatPeriodPrepare) {
                    RepeatPeriod(i, true)
                } else {
                    RepeatPeriod(i, false)
                }
                repeatPeriodList.add(period)
            }
            repeatPeriodAdapter =
                RepeatPeriodPickerDialog(repeatPeriodList, repeat.repeatType, requireContext())
            binding.repeatPeriodRecycler.apply {
                // The recycler's own size doesn't depend on its items, so it can skip relayout
                // when the adapter content changes.
                setHasFixedSize(true)
                adapter = repeatPeriodAdapter
            }
            // The listener is given the repeat captured at view creation, not a later value of
            // repeatState.
            repeatPeriodAdapter.mListener = RepeatPeriodListener(this@RepeatPeriodNewFragment, repeat)
        }
    }
    /**
     * This is the same graph-scoped instance the end picker uses, so both dialogs read one shared
     * repeat state.
     */
    val viewModel: SetRepeaterFragmentViewModel by hiltNavGraphViewModels(R.id.task_add_new_nav_graph)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return super.onCreateDialog(savedInstanceState)

    }
}
