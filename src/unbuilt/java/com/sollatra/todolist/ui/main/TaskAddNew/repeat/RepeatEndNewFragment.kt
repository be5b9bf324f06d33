package com.sollatra.todolist.ui.main.TaskAddNew.repeat

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.FragmentRepeatEndBinding
import com.revenuecat.purchases.b_2
import dagger.hilt.android.AndroidEntryPoint
import app.helpers.AnalyticsHelper
import app.helpers.ThemeAttributeResolver
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RepeatEndNewFragment : Hilt_RepeatEndNewFragment() {


    private var _binding: FragmentRepeatEndBinding? = null
    /**
     * Only valid between onCreateView and the view's teardown; reading it outside that window
     * throws on the null check.
     */
    private val binding get() = _binding!!

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentRepeatEndBinding.bind(
            inflater.inflate(R.layout.fragment_repeat_end, container, false)
        )
        return binding.root
    }

    override fun N() {
        super.N()
        // Let the dialog fill the whole screen
        dialog?.window?.let {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            b_2.c(0, it)

        }
    }

    private val analytics = lazy { AnalyticsHelper(V()) }

    /**
     * Scoped to the task-add nav graph, so the repeat screens share this instance and its state
     * outlives this dialog.
     */
    val viewModel: SetRepeaterFragmentViewModel by hiltNavGraphViewModels(R.id.task_add_new_nav_graph)

    val themeResolver by lazy { ThemeAttributeResolver(V()) }

    override fun P(view: View) {
        analytics.value.logEvent(null, "RepeatEndFragmentShowed")

        // With no repeat state nothing is wired up, so cancel and save do nothing and the options
        // cannot be tapped.
        viewModel.repeatState.value?.let { repeat ->
            viewModel.setRepeatEnd(repeat.repeatPrepare.repeatEndPrepare)
            binding.apply {
                cancelIcon.setOnClickListener {
                    findNavController().popBackStack()
                }
                endlesslyContainer.setOnClickListener {
                    // Codes 1, 2 and 3 stand for endless, by date and by count; selectRepeatEnd
                    // ignores any other value.
                    selectRepeatEnd(1)
                }
                dateContainer.setOnClickListener {
                    selectRepeatEnd(2)
                }
                repeatCountContainer.setOnClickListener {
                    selectRepeatEnd(3)
                }

                saveButton.setOnClickListener {
                    // Saving comes before popping so the stored end is in place when the previous
                    // screen resumes.
                    viewModel.saveRepeatEnd()

                    findNavController().popBackStack()
                }
            }
        }

        // Keep the highlighted option in sync with the stored repeat end
        lifecycleScope.launch {
            // Each tap calls setRepeatEnd, which emits again and re-runs selectRepeatEnd with the
            // same type.
            viewModel.repeatEndState.collect { repeatEnd ->
                repeatEnd?.let { selectRepeatEnd(it.component1()) }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Runs before super creates the dialog, so dialog is still null here on a first creation
        // and this call is skipped.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return super.onCreateDialog(savedInstanceState)

    }

    // Shows every end option as unselected
    fun clearSelection() {
        binding.endlesslyTitle.setTextColor(ContextCompat.getColor(T(), R.color.black))
        binding.dateTitle.setTextColor(ContextCompat.getColor(T(), R.color.black))
        binding.dateValue.setTextColor(ContextCompat.getColor(T(), R.color.black))
        binding.countTitle.setTextColor(ContextCompat.getColor(T(), R.color.black))
        binding.countValue.setTextColor(ContextCompat.getColor(T(), R.color.black))
        binding.endlesslyCheck.visibility = View.GONE
        binding.dateCheck.visibility = View.GONE
        binding.countCheck.visibility = View.GONE
    }

    // Highlights the chosen end option (1, 2 or 3) and stores it in the view model
    fun selectRepeatEnd(type: Int) {
        // Every branch clears first so exactly one option stays highlighted; an unknown type
        // leaves the highlight unchanged.
        when (type) {
            1 -> {
                clearSelection()
                binding.endlesslyTitle.setTextColor(themeResolver.resolveColor(R.attr.colorPrimary))
                binding.endlesslyCheck.visibility = View.VISIBLE
            }
            2 -> {
                clearSelection()
                binding.dateTitle.setTextColor(themeResolver.resolveColor(R.attr.colorPrimary))
                binding.dateValue.setTextColor(themeResolver.resolveColor(R.attr.colorPrimary))
                binding.dateCheck.visibility = View.VISIBLE
            }
            3 -> {
                clearSelection()
                binding.countTitle.setTextColor(themeResolver.resolveColor(R.attr.colorPrimary))
                binding.countValue.setTextColor(themeResolver.resolveColor(R.attr.colorPrimary))
                binding.countCheck.visibility = View.VISIBLE
            }
        }
        // When no end state exists yet, the highlight changes but nothing is stored.
        viewModel.repeatEndState.value?.let {
            // The type is passed as the first copy parameter, the same field the collector reads
            // back with component1.
            viewModel.setRepeatEnd(it.copy(type))
        }
    }
}
