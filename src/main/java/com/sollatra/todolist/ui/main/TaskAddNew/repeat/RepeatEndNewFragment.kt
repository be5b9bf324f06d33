/*
 * Shows a full-screen dialog where the user picks how a repeat ends, and keeps that choice in a
 * view model shared across the task_add_new_nav_graph navigation graph. onCreateView inflates the
 * layout. onViewCreated seeds the stored end from the repeat being prepared, wires the options to
 * the shared click listeners and starts a state collector. selectRepeatEnd repaints the options
 * and writes the chosen type back to the view model. The listeners and the collector receive this
 * fragment, and it exposes the view model and its selection methods for them.
 */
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
import android.graphics.drawable.ColorDrawable
import dagger.hilt.android.AndroidEntryPoint
import app.helpers.AnalyticsHelper
import app.helpers.ThemeAttributeResolver
import kotlinx.coroutines.launch
import app.repeat.RepeatEndCollector
import app.ui.listeners.FragmentClickListener
import app.ui.listeners.SettingsClickListenerJ
import app.ui.listeners.SettingsClickListenerK
import app.ui.listeners.TaskActionClickListener

@AndroidEntryPoint
class RepeatEndNewFragment : Hilt_RepeatEndNewFragment() {


    /**
     * Holds the view binding from onCreateView onward; reading binding before then throws because
     * of the non-null assertion.
     */
    private var _binding: FragmentRepeatEndBinding? = null
    val binding get() = _binding!!

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated without attaching it to the container, because the fragment adds
        // the returned root itself.
        _binding = FragmentRepeatEndBinding.bind(
            inflater.inflate(R.layout.fragment_repeat_end, container, false)
        )
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Let the dialog fill the whole screen
        dialog?.window?.let {
            // This runs in onStart because the dialog window exists by then. MATCH_PARENT in both
            // directions replaces the dialog's default wrapped size. The colour int 0 is fully
            // transparent, so only the layout's own background shows.
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            it.setBackgroundDrawable(ColorDrawable(0))

        }
    }

    /**
     * Lazy so that requireContext is called only at first use in onViewCreated, while the fragment
     * is attached; calling it at construction would throw.
     */
    private val analytics = lazy { AnalyticsHelper(requireContext()) }

    /**
     * Scoped to the task_add_new_nav_graph back stack entry, so every fragment in that graph gets
     * the same instance, and its state outlives this dialog.
     */
    val viewModel: SetRepeaterFragmentViewModel by hiltNavGraphViewModels(R.id.task_add_new_nav_graph)

    val themeResolver by lazy { ThemeAttributeResolver(requireContext()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        analytics.value.logEvent(null, "RepeatEndFragmentShowed")

        // Seeding the end state from the prepared repeat gives selectRepeatEnd a value to copy.
        // With no repeat being prepared, no click handlers are set and the collector alone drives
        // the screen.
        viewModel.repeatState.value?.let { repeat ->
            viewModel.setRepeatEnd(repeat.repeatPrepare.repeatEndPrepare)
            binding.apply {
                cancelIcon.setOnClickListener {
                    findNavController().popBackStack()
                }
                // The options and save run the shared click listeners: date and count open their
                // pickers, save writes the end into the repeat being edited.
                endlesslyContainer.setOnClickListener(FragmentClickListener(this@RepeatEndNewFragment, 4))
                dateContainer.setOnClickListener(TaskActionClickListener(this@RepeatEndNewFragment, 7))
                repeatCountContainer.setOnClickListener(SettingsClickListenerJ(this@RepeatEndNewFragment, 6))
                saveButton.setOnClickListener(SettingsClickListenerK(this@RepeatEndNewFragment, 8))
            }
        }

        // Keep the highlighted option in sync with the stored repeat end
        lifecycleScope.launch { RepeatEndCollector(this@RepeatEndNewFragment).collect() }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return super.onCreateDialog(savedInstanceState)

    }

    // Shows every end option as unselected
    fun clearSelection() {
        // Resets all five texts to black and hides all three check marks, which is the baseline
        // each branch of selectRepeatEnd paints over.
        binding.endlesslyTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        binding.dateTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        binding.dateValue.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        binding.countTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        binding.countValue.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        binding.endlesslyCheck.visibility = View.GONE
        binding.dateCheck.visibility = View.GONE
        binding.countCheck.visibility = View.GONE
    }

    // Highlights the chosen end option (1, 2 or 3) and stores it in the view model
    fun selectRepeatEnd(type: Int) {
        // Each branch clears first, so exactly one option shows as chosen. A type outside 1 to 3
        // changes no highlight but is still stored below.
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
        // Stores the type by copying the current end with type as its first constructor argument;
        // if no end state is set yet, nothing is stored.
        viewModel.repeatEndState.value?.let {
            viewModel.setRepeatEnd(it.copy(type))
        }
    }

    // The view model under the names the shared click listeners and the state collector use.
    val setRepeaterViewModel get() = viewModel

    /**
     * The property above compiles to a JVM getter named getSetRepeaterViewModel, so this function
     * is given another JVM name to avoid a signature clash; Kotlin callers still call
     * getSetRepeaterViewModel().
     */
    @JvmName("setRepeaterViewModelOf")
    fun getSetRepeaterViewModel() = viewModel
}
