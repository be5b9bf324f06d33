/*
 * Shows a dialog for composing a new task, drawing its date and category from the shared task held
 * by TaskAddNewViewModel and wiring listeners, attachments and subtasks. onViewCreated first
 * resets the task and applies the category from the navigation arguments. It then sets up two
 * RecyclerViews: a five-column attachment grid fed by AttachmentViewModel, and a subtask list
 * backed by subTaskList with swipe and drag. Attachments picked elsewhere return as saved-state
 * results under four keys, each with its own handler. Helper objects receive the fragment itself
 * and call back through its public members, and onDestroy puts a fresh task in category 0 into the
 * shared state.
 */
package com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper

import app.main.FragmentClickListener as NavFragmentClickListener
import app.ui.adapters.ActionClickListener2 as ActionClickListener
import app.ui.adapters.AttachmentAdapter
import app.ui.adapters.SubtaskAdapter
import app.ui.adapters.ViewClickListener
import attachments.AttachmentViewModel
import app.task.callbacks.AddAttachmentsBatchHandler
import app.task.callbacks.AddAttachmentsHandler
import app.task.callbacks.AddAttachmentsRetryHandler
import app.task.callbacks.AddSingleAttachmentHandler
import app.task.callbacks.AttachmentActionListener
import app.task.callbacks.ExpandArrowTextWatcher
import app.task.callbacks.GridSpanSizeLookup
import app.task.callbacks.SubTaskEditListener
import callbacks.TaskAddDialogFragmentArgs
import app.task.callbacks.ViewCreatedBooleanCollector
import app.task.callbacks.ViewCreatedStateCollector
import app.ui.clicks.FragmentClickListener
import app.ui.clicks.NavigationClickListener
import app.helpers.AnalyticsHelper
import app.clicks.ViewClickListener as AddViewClickListener
import app.utils.localizedCategoryName
import app.swipe.SwipeDragCallback
import app.utils.observeSavedStateResult

import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.FragmentTaskAddDialogBinding
import com.sollatra.todolist.domain.models.Attachment
import com.sollatra.todolist.domain.models.SubTask
import com.sollatra.todolist.domain.models.TaskItem
import com.sollatra.todolist.ui.main.MainActivityViewModel

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import java.text.SimpleDateFormat
import java.util.Locale
import androidx.navigation.fragment.findNavController
import app.task.callbacks.SaveTaskCoroutine

@AndroidEntryPoint
class TaskAddDialogFragment : Hilt_TaskAddDialogFragment() {
    /**
     * Set in onCreateView and unwrapped with !! at every use, so any member that touches views
     * must run only after the view has been created.
     */
    var binding: FragmentTaskAddDialogBinding? = null

    lateinit var theAttachmentRecordAdapter: AttachmentAdapter

    val mainActivityViewModel = activityViewModels<MainActivityViewModel>()

    val attachmentViewModel:AttachmentViewModel by activityViewModels()

    /**
     * Scoped to the activity, so its task state outlives this dialog; that is why onDestroy writes
     * a fresh task back into it.
     */
    val taskAddNewViewModel: TaskAddNewViewModel by activityViewModels()

    private lateinit var theSubTaskAdapter: SubtaskAdapter

    /**
     * Passed to SubtaskAdapter and also exposed through the subTasks getter for the helper
     * listeners.
     */
    val subTaskList: ArrayList<SubTask> = ArrayList()
    /**
     * A new Attachment whose attachmentList seeds attachmentViewModel.loadAttachments in
     * onViewCreated.
     */
    val attachment: Attachment = Attachment()

    var isAttachmentPickerOpen = false

    private val navArgs: TaskAddDialogFragmentArgs by navArgs()

    /**
     * The pattern "dd" keeps only the day of the month as two digits, so a task dated on the 5th
     * shows "05".
     */
    private val dateFormat: SimpleDateFormat = SimpleDateFormat("dd", Locale.getDefault())

    /**
     * Lazy so that requireContext is called on first use, once the fragment is attached, rather
     * than at construction.
     */
    val analytics: AnalyticsHelper by lazy { AnalyticsHelper(requireContext()) }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentTaskAddDialogBinding.bind(
            inflater.inflate(
                R.layout.fragment_task_add_dialog,
                container,
                false
            )
        )

        return binding!!.root

    }

    override fun onDestroy() {
        Log.d("TaskAddDialogFragment", "ondestroy called")
        // If the repository has no category with id 0, the !! on getCategoryById below throws
        // here.
        super.onDestroy()
        // Reset the shared task state to a fresh task in the default category
        taskAddNewViewModel.mutableTaskFlow.value =
            TaskItem(
                id = taskAddNewViewModel.toDoListRepository.lookupCount,
                category = taskAddNewViewModel.getCategoryById(0)!!
            )
    }

    override fun onResume() {
        super.onResume()
        Log.d("TaskAddDialogFragment", "onResume called")
        // The background drawable is set again on every resume, not only once when the view is
        // created.
        binding!!.rootLayout.background = ContextCompat.getDrawable(
            requireContext(), R.drawable.bg_rectangle_color_surface_top_r12_s1
        )

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        analytics.logEvent(null, "TaskAddDialogFragmentShowed")

        // Runs before setCategory, so the category from the navigation arguments is set after this
        // call; a categoryId that getCategoryById cannot find leaves the task's category as it is.
        taskAddNewViewModel.populateTaskWithId(id = -1)
        taskAddNewViewModel.getCategoryById(navArgs.categoryId)?.let {
            taskAddNewViewModel.setCategory(it)
        }

        // Reads the task only after the category override, so the chip shows the category passed
        // in.
        bindDateAndCategory()
        binding!!.categoryChip.setOnClickListener(FragmentClickListener(this, 6))
        binding!!.dateTimeContainer.setOnClickListener(NavigationClickListener(this, 7))
        binding!!.templateIcon.setOnClickListener(ViewClickListener(this, 7))
        binding!!.attachmentIcon.setOnClickListener(ActionClickListener(this, 4))

        binding!!.subTaskIcon.setOnClickListener(NavFragmentClickListener(2, this))


        val layoutManager = GridLayoutManager(activity, 5)

        // GridSpanSizeLookup decides how many of the five columns each attachment item spans.
        layoutManager.spanSizeLookup = GridSpanSizeLookup(this)

        // Loads the attachments before the adapter is built, because the adapter is given
        // attachmentViewModel.attachmentDetails.
        attachmentViewModel.loadAttachments(list = attachment.attachmentList)
        theAttachmentRecordAdapter = AttachmentAdapter(
            requireContext(),
            attachmentViewModel.attachmentDetails
        )

        binding!!.attachmentRecycler.apply {
            this.layoutManager = layoutManager
            setHasFixedSize(true)
            adapter = theAttachmentRecordAdapter
        }

        theAttachmentRecordAdapter.mListener = AttachmentActionListener(this)

        // Attachments picked on other screens come back through the saved state
        observeSavedStateResult(this, "sendAttachmentDetailRecord",AddSingleAttachmentHandler(this))

        observeSavedStateResult(this, "sendAttachmentDetailImageList",AddAttachmentsHandler(this))
        observeSavedStateResult(this, "sendAttachmentDetailVideoList",AddAttachmentsBatchHandler(this))
        observeSavedStateResult(this, "sendAttachmentDetailDocumentList",AddAttachmentsRetryHandler(this))



        theSubTaskAdapter = SubtaskAdapter(
            mode = 3,
            context = requireContext(),
            subTaskList = subTaskList
        )

        binding!!.subTaskRecycler.apply {
            setHasFixedSize(true)
            adapter = theSubTaskAdapter
        }

        // The subtask adapter is the callback's listener, so swipe and drag gestures on the
        // subtask list are reported to it.
        val swipeGesture = SwipeDragCallback(listener = theSubTaskAdapter)
        val touchHelper = ItemTouchHelper(swipeGesture)
        touchHelper.attachToRecyclerView(binding!!.subTaskRecycler)

        theSubTaskAdapter.mListener = SubTaskEditListener(this)

        // lifecycleScope follows the fragment, not its view, so this collector and the one below
        // keep running until the fragment is destroyed.
        lifecycleScope.launch { ViewCreatedStateCollector(this@TaskAddDialogFragment)() }

        binding!!.etTitle.addTextChangedListener(ExpandArrowTextWatcher(this))


        binding!!.addTaskButton.setOnClickListener(AddViewClickListener(this, 3))

        lifecycleScope.launch { ViewCreatedBooleanCollector(this@TaskAddDialogFragment).invoke() }
    }

    /**
     * Reads taskFlow.value once, so it must be called again whenever the date or category changes.
     * For example, category id 3 with a null name shows the localized "Everything", while id 7
     * shows its stored name unchanged.
     */
    fun bindDateAndCategory() {

        val task = taskAddNewViewModel.taskFlow.value
        binding!!.dateTimeText.text = dateFormat.format(task.date.time)


        // Built-in categories (id up to 4) are shown with their translated name
        val categoryName = if (task.category.id <= 4) {
            requireContext().localizedCategoryName(task.category.categoryName ?: "Everything")
        } else {
            task.category.categoryName
        }

        binding!!.categoryChip.text = categoryName
    }



    companion object {
        const val DEFAULT_POSITION = 0
    }

    // Members in the form the pulled-out click listeners and jobs of this dialog use them.
    val subTasks: ArrayList<SubTask>
        get() = subTaskList

    /**
     * Throws UninitializedPropertyAccessException if called before onViewCreated has created the
     * adapter.
     */
    fun getSubTaskAdapter(): SubtaskAdapter = theSubTaskAdapter

    /**
     * Only works while the fragment is hosted by a NavHostFragment; otherwise findNavController
     * throws IllegalStateException.
     */
    fun getNavController() = findNavController()

    /**
     * A suspend function, so callers must invoke it from a coroutine; it runs SaveTaskCoroutine
     * against this fragment.
     */
    suspend fun saveTaskCoroutine() = SaveTaskCoroutine(this)()
}
