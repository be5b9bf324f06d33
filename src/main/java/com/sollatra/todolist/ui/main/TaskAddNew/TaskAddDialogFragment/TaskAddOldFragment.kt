/*
 * Shows a dialog for editing or adding a task, loading it by id into the activity-scoped
 * TaskAddNewViewModel and filling its name, note, subtasks and attachments from taskFlow.
 * onViewCreated seeds the views, starts coroutine observers tied to the fragment lifecycle, and
 * wires each container to a listener object that receives this fragment and an integer code. It
 * also listens for attachment results posted under saved-state keys. saveTask copies the typed
 * name and note back into the view model, drops finished subtasks, writes the result to taskState
 * and can persist it. onResume hides the host's bottom navigation and add button, and onStop shows
 * them again.
 */
package com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import attachments.AttachmentViewModel
import app.freetrial.NavigationClickListener
import app.freetrial.TaskAndStatsClickListener
import app.helpers.AnalyticsHelper
import app.keyboard.KeyboardHelper
import app.notification.jobs.ActionClickListener
import app.notification.jobs.PurchaseClickListener
import app.notification.jobs.RestoreClickListener
import app.premium.ui.ClickDispatcher
import app.swipe.SwipeDragCallback
import app.swipe.ItemDragListener as SwipeListener
import app.task.callbacks.AttachmentListAddCallback
import app.task.callbacks.AttachmentListAppendCallback
import app.task.callbacks.AttachmentListMergeCallback
import app.task.callbacks.AttachmentListener
import app.task.callbacks.AttachmentSingleAddCallback
import app.task.callbacks.AttachmentSpanSizeLookup
import app.task.callbacks.EditModeObserver
import app.task.callbacks.OldSubTaskEditListener
import app.task.callbacks.TaskAddOldFragmentArgs
import app.task.callbacks.TaskFlowObserver
import app.task.callbacks.TaskNameValidationObserver
import app.ui.adapters.AttachmentAdapter
import app.ui.adapters.SubtaskAdapter
import app.ui.listeners.FragmentClickListener
import app.ui.listeners.SettingsClickListenerJ
import app.ui.listeners.SettingsClickListenerK
import app.ui.listeners.TaskActionClickListener
import app.utils.observeSavedStateResult
import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.FragmentAddNewTaskBinding
import com.sollatra.todolist.domain.models.Attachment
import com.sollatra.todolist.domain.models.SubTask
import com.sollatra.todolist.domain.models.TaskItem
import com.sollatra.todolist.ui.main.MainActivity
import com.sollatra.todolist.ui.main.MainActivityViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch
import app.task.callbacks.EditTaskPopupCoroutine

/**
 * Implements the drag listener from app.swipe, so the subtask list's touch helper can report drags
 * back to this fragment.
 */
class TaskAddOldFragment : DialogFragment(),SwipeListener {
   /**
    * Set in onViewCreated and attached to the subtask list; reading it before then throws.
    */
   lateinit var itemTouchHelper: ItemTouchHelper
    lateinit var theSubTaskAdapter: SubtaskAdapter
    lateinit var theAttachmentRecordAdapter: AttachmentAdapter
    /**
     * Lazy because requireContext needs an attached fragment; the first use comes in
     * onViewCreated.
     */
    val analytics by lazy { AnalyticsHelper(requireContext()) }
    /**
     * Non-null only between onCreateView and onDestroyView; every !! below relies on being called
     * inside that window.
     */
    var binding: FragmentAddNewTaskBinding? = null
    private val args: TaskAddOldFragmentArgs by navArgs()
    /**
     * Activity-scoped, so its state outlives this dialog and is shared with other screens hosted
     * by the same activity.
     */
    val addNewViewModel: TaskAddNewViewModel by activityViewModels()
    val attachmentViewModel: AttachmentViewModel by activityViewModels()
    val mainViewModel = activityViewModels<MainActivityViewModel>()
    val dateFormat = SimpleDateFormat("dd/MM/yyy", Locale.getDefault())
    /**
     * Backs the subtask adapter; onViewCreated fills it by appending the loaded task's subtasks.
     */
    val subTasks = ArrayList<SubTask>()
    /**
     * Replaced in onViewCreated with the loaded task's attachment.
     */
    var attachment = Attachment()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to container, because the fragment framework adds the
        // returned root itself.
        binding = FragmentAddNewTaskBinding.bind(
            inflater.inflate(
                R.layout.fragment_add_new_task,
                container,
                false
            )
        )
        return binding!!.root
    }

    override fun onDestroyView()  {
        super.onDestroyView()
        // Clears the summary texts on the views before the binding reference is dropped.
        binding!!.run {
            categoryTitle.text = ""
            dateText.text = ""
            timeText.text = ""
            reminderText.text = ""
            repeatText.text = ""
        }
        binding = null
    }

    /**
     * The cast needs the host activity to be MainActivity, otherwise a ClassCastException is
     * thrown.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as MainActivity).binding.bottomNavigation.visibility = View.GONE
        (requireActivity() as MainActivity).binding.fabAddTask.visibility = View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must run first, because the cast of taskFlow.value to TaskItem below expects a task to
        // be present after this call.
        addNewViewModel.populateTaskWithId(args.taskId)
        if (addNewViewModel.isEditingFlow.value == true) {
            analytics.logEvent(null, "TaskAddOldFragmentShowed")
        }else {
            // Only in this branch, the category from the navigation args replaces the view model's
            // category, and only when the lookup returns non-null.
            addNewViewModel.getCategoryById(args.categoryId)
                ?.run { addNewViewModel.category = this }
            analytics.logEvent(null, "EditFragmentShowed")
        }
        val value = addNewViewModel.taskFlow.value as TaskItem
        binding!!.run {
            KeyboardHelper.showKeyboard(etTaskName)
            etTaskName.setText(value.name)
            // An empty note shows the tappable title, while a non-empty note shows the editable
            // field filled with the text.
            if (value.note.isEmpty()) {
                noteTitle.visibility = View.VISIBLE
                noteTitleEdit.visibility = View.GONE
            } else {
                noteTitleEdit.visibility = View.VISIBLE
                noteTitle.visibility = View.GONE
                noteTitleEdit.setText(value.note)
            }
            // All three observers run in lifecycleScope, so they are cancelled when the fragment
            // is destroyed.
            lifecycleScope.launch(block = TaskFlowObserver(this@TaskAddOldFragment, null))
            lifecycleScope.launch { TaskNameValidationObserver(this@TaskAddOldFragment).observe() }
            lifecycleScope.launch { EditModeObserver(this@TaskAddOldFragment).observe() }
            topBar.backButton?.setOnClickListener(NavigationClickListener(this@TaskAddOldFragment, 5))
            addSubtaskContainer.setOnClickListener(TaskActionClickListener(this@TaskAddOldFragment, 6))
            categoryContainer.setOnClickListener(SettingsClickListenerJ(this@TaskAddOldFragment, 4))
            dateContainer.setOnClickListener(SettingsClickListenerK(this@TaskAddOldFragment, 6))
            timeContainer.setOnClickListener(ClickDispatcher(this@TaskAddOldFragment, 7))
            reminderContainer.setOnClickListener(PurchaseClickListener(this@TaskAddOldFragment, 8))
            repeatContainer.setOnClickListener(RestoreClickListener(this@TaskAddOldFragment, 7))
            noteTitle.setOnClickListener(
                ActionClickListener(
                    this@TaskAddOldFragment,
                    9
                )
            )
            addAttachmentContainer.setOnClickListener(app.notification.jobs.NavigationClickListener(this@TaskAddOldFragment, 5))
            addTemplateContainer.setOnClickListener(app.premium.ui.ViewClickListener(this@TaskAddOldFragment, 9))
            moreOptionsIcon.setOnClickListener(FragmentClickListener(this@TaskAddOldFragment, 3))

            // The adapter is given this field list rather than the task's own subtask list.
            subTasks.addAll((addNewViewModel.taskFlow.value as TaskItem).subTask)
            theSubTaskAdapter = SubtaskAdapter(1, requireContext(), subTasks)
            subtaskRecycler.setHasFixedSize(true)
            subtaskRecycler.adapter = theSubTaskAdapter
           val swipeDragCallback = SwipeDragCallback(theSubTaskAdapter)
            // The swipe-drag callback wraps the subtask adapter, so drags and swipes on rows act
            // through that adapter.
            itemTouchHelper = ItemTouchHelper(swipeDragCallback)
            itemTouchHelper.attachToRecyclerView(subtaskRecycler)
            theSubTaskAdapter.mListener = OldSubTaskEditListener(this@TaskAddOldFragment)

            // Three columns; AttachmentSpanSizeLookup, given this fragment, decides how many
            // columns each attachment cell spans.
            val gridLayoutManager  = GridLayoutManager(context,3)
            gridLayoutManager.setSpanSizeLookup(AttachmentSpanSizeLookup(this@TaskAddOldFragment))
            attachment = (addNewViewModel.taskFlow.value as TaskItem).attachment
            // Loads the task's attachment list into the shared attachment view model, whose
            // attachmentDetails then backs the adapter built below.
            attachmentViewModel.loadAttachments(attachment.attachmentList)
            theAttachmentRecordAdapter = AttachmentAdapter(requireContext(),attachmentViewModel.attachmentDetails)
            attachmentRecordRecycler.layoutManager = gridLayoutManager
            attachmentRecordRecycler.setHasFixedSize(true)
            attachmentRecordRecycler.adapter = theAttachmentRecordAdapter
            theAttachmentRecordAdapter.mListener = AttachmentListener(this@TaskAddOldFragment)


            // Each key receives a result from another screen, with separate callbacks for a single
            // record, an image list, a video list and a document list.
            observeSavedStateResult("sendAttachmentDetailRecord",AttachmentSingleAddCallback(this@TaskAddOldFragment))
            observeSavedStateResult("sendAttachmentDetailImageList",AttachmentListAddCallback(this@TaskAddOldFragment))
            observeSavedStateResult("sendAttachmentDetailVideoList",AttachmentListAppendCallback(this@TaskAddOldFragment))
            observeSavedStateResult("sendAttachmentDetailDocumentList",AttachmentListMergeCallback(this@TaskAddOldFragment))

            createTaskButton.setOnClickListener(TaskAndStatsClickListener(this@TaskAddOldFragment, 6))
        }
    }



    fun saveTask(showToastMsg: Boolean) {
        // Writes the current text fields into the view model before taskFlow is read, so the copy
        // below starts from the typed values.
        addNewViewModel.updateNameAndNotes(binding!!.etTaskName.text.toString(),binding!!.noteTitleEdit.text.toString())
        val taskItem = addNewViewModel.taskFlow.value as TaskItem
        // Keeps only unfinished subtasks and refreshes the attachment flag in the task state
        val undoneSubTasks = ArrayList<SubTask>()
        // Keeps only subtasks not marked done, so for example [a done, b open, c open] becomes [b,
        // c].
        for (subTask in taskItem.subTask) {
            if (!subTask.done) {
                undoneSubTasks.add(subTask)
            }
        }
        // isAttachmentSet is true only when the attachment list is non-null and has at least one
        // item, so two files give true while a null or empty list gives false.
        val updatedTask = taskItem.copy(subTask = undoneSubTasks, attachment =
        (addNewViewModel.taskFlow.value as TaskItem).attachment.copy(isAttachmentSet = (!taskItem.attachment.attachmentList.isNullOrEmpty() && taskItem.attachment.attachmentList?.size != 0)
        ))
        // taskState is updated whether or not the task is persisted below.
        addNewViewModel.taskState.value = updatedTask
        // With showToastMsg, a blank name read from taskFlow sets messageState to false and saves
        // nothing; otherwise the use case saves updatedTask and messageState becomes true.
        if (showToastMsg) {
            addNewViewModel.messageState.value = if (taskItem.name.isBlank()) {
                false
            } else {
                addNewViewModel.useCases.addNewTaskUseCase.execute(updatedTask)
                true
            }
        }
    }

    /**
     * Reverses the hiding done in onResume, again assuming the host is MainActivity.
     */
    override fun onStop() {
        super.onStop()
        (requireActivity() as MainActivity).binding.bottomNavigation.visibility = View.VISIBLE
        (requireActivity() as MainActivity).binding.fabAddTask.visibility = View.VISIBLE
    }

    companion object {
        const val defaultCode: Int = 0
    }

    // Members in the form the shared click listeners and pulled-out jobs of this screen use them.
    val subTaskAdapter: SubtaskAdapter
        get() = theSubTaskAdapter

    /**
     * JvmName gives this function its own JVM name, so it does not clash with the getter generated
     * for the subTaskAdapter property.
     */
    @JvmName("subTaskAdapterOf")
    fun getSubTaskAdapter() = theSubTaskAdapter

    /**
     * Renamed on the JVM for the same reason, since it would otherwise collide with the getter of
     * the addNewViewModel property.
     */
    @JvmName("addNewViewModelOf")
    fun getAddNewViewModel() = addNewViewModel

    /**
     * Returns the nullable current value of isEditingFlow unchanged.
     */
    fun isEditingTask() = addNewViewModel.isEditingFlow.value

    /**
     * Suspends until EditTaskPopupCoroutine, given this fragment, finishes, so it must be called
     * from a coroutine.
     */
    suspend fun showEditTaskPopupCoroutine() = EditTaskPopupCoroutine(this)()
}
