/*
 * Holds the task being added or edited in the add-task dialog as one StateFlow of TaskItem, and
 * every edit replaces that value with a changed copy. populateTaskWithId picks the mode: -1 builds
 * a new task with a default date and reminder, and any other id loads a stored task and turns on
 * edit mode. Helpers from app.task.callbacks take this ViewModel and use its members and the alias
 * properties. addNewTask passes whatever TaskItem is current to the save use case. Recorded audio
 * is written to disk on the IO dispatcher.
 */
package com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ads.AdRepository
import alarm.AlarmHelper
import attachments.AttachmentRepository
import app.billing.NotificationSettingsStore
import app.data.contract.AppRepository
import app.data.contract.ItemLookup
import app.domain.tasks.DeleteTaskUseCase
import app.domain.tasks.NotificationIconProvider
import app.domain.tasks.RemoteConfigAdUseCase
import app.domain.tasks.UpdateTaskDoneStatusUseCase
import com.sollatra.todolist.domain.models.Attachment
import com.sollatra.todolist.domain.models.CategoryItem
import com.sollatra.todolist.domain.models.Remind
import com.sollatra.todolist.domain.models.SubTask
import com.sollatra.todolist.domain.models.TaskItem
import com.sollatra.todolist.domain.use_cases.TaskAdd.TaskAddUseCases
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import notification.firsttasks.FirstTaskRescheduler
import usecases.task.AddNewTaskUseCase
import java.util.Calendar
import java.util.Date
import android.app.Activity
import android.media.MediaPlayer
import android.net.Uri
import app.task.callbacks.collectPremiumState
import app.task.callbacks.createCategoryList
import app.task.callbacks.loadInterstitialAddAd
import com.sollatra.todolist.domain.models.AttachmentDetail
import com.sollatra.todolist.domain.models.AudioItemRecord
import com.sollatra.todolist.domain.models.Template
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import java.io.File

class TaskAddNewViewModel(
    val useCases: TaskAddUseCases,
    private val notificationRepository: NotificationSettingsStore,
    private val taskAddRepository: ItemLookup,
    val toDoListRepository: AppRepository,
    val deleteTaskUseCase: DeleteTaskUseCase,
    val alarmHelper: AlarmHelper,
    val adRepository: AdRepository,
    private val attachmentRepository: AttachmentRepository,
    private val taskUpdater: UpdateTaskDoneStatusUseCase,
    private val analyticsTracker: AddNewTaskUseCase,
    notificationIconProvider: NotificationIconProvider,
    private val reminderScheduler: RemoteConfigAdUseCase,
    val permissionHelper: FirstTaskRescheduler
) : ViewModel() {

    /**
     * Runs during construction, before taskState is built, so category 0 must already exist; the
     * !! below throws if the lookup returns null.
     */
    private val currentCategory = getCategoryById(0)

    val taskState = MutableStateFlow(
        TaskItem(
            id = taskAddRepository.lookupCount,
            category = currentCategory!!
        )
    )

    /**
     * Nullable so that null can mean no list yet.
     */
    val errorState = MutableStateFlow<List<CategoryItem>?>(null)
    /**
     * This is the same MutableStateFlow, not a read-only view, so writes through errorFlow or
     * categoryList reach every collector of errorState.
     */
    val errorFlow = errorState

    val eventState = MutableStateFlow<Boolean?>(null)
    val eventFlow = eventState.asStateFlow()

    private val lookupIdState = MutableStateFlow(taskAddRepository.lookupId)

    init {
        lookupIdState.asStateFlow()
        // Runs in viewModelScope, so the premium collection is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch {
            collectPremiumState(this@TaskAddNewViewModel)
        }
    }

    private val isEditingState = MutableStateFlow(false)
    val isEditingFlow = isEditingState.asStateFlow()
    val taskFlow = taskState



    val messageState = MutableStateFlow<Boolean?>(null)
    val messageFlow = messageState.asStateFlow()

    fun getCategoryById(id: Int): CategoryItem? {
        return useCases.getCategoryUseCase.repository.findCategory(id)
    }

    /**
     * An id of -1 starts a new task; any other id is looked up as a stored task.
     */
    fun populateTaskWithId(id: Int) {
        if (id == -1) {
            val offsetDay = taskAddRepository.lookupOffset
            val currentDate = Date()
            val calendar = Calendar.getInstance()

            // Offset 2 keeps the time and moves to the next day, and every other value adds one
            // hour: at 14:30, offset 2 gives 14:30 tomorrow and offset 1 gives 15:30 today.
            when (offsetDay) {
                1 -> calendar.add(Calendar.HOUR, 1)
                2 -> calendar.add(Calendar.DAY_OF_MONTH, 1)
                else -> calendar.add(Calendar.HOUR, 1)
            }

            val taskDate = calendar.time

            val remind = Remind(
                arrayListOf(5),
                1,
                false,
                true
            )

            taskState.value = TaskItem(
                id = taskAddRepository.lookupCount,
                category = currentCategory!!,
                date = taskDate,
                remind = remind
            )

            isEditingState.value = false

            viewModelScope.launch {
                // Every emission copies only the reminder type and lock-screen flag into whatever
                // task is current then, so a name or date typed in the meantime is kept.
                notificationRepository.getNotificationProperties().collect { properties ->
                    taskState.value = taskFlow.value.copy(
                        remind = taskFlow.value.remind.copy(
                            reminderType = properties.reminderType.type,
                            lockScreenReminder = properties.isLockScreenReminderActive

                        )
                    )
                }
            }
        } else {
            val task = useCases.getTaskUseCase.repository.findTask(id)
            // If no task is found, the previous value stays, but edit mode is still turned on
            // below.
            task?.let { taskState.value = it }
            isEditingState.value = true
        }

        // Clears the value that taskNameValid exposes, in both branches.
        messageState.value = null
    }

    suspend fun markTaskAsDone() {
        val currentTask = taskFlow.value
        // The update use case gets the task before the local flags change, and the local copy is
        // marked done with the current time afterwards.
        taskUpdater.updateDoneStatus(currentTask, true)
        taskState.value = taskState.value.copy(taskDone = true, taskDoneDate = Date())

    }

    fun setAttachment(attachment: Attachment) {
        // StateFlow emits only when the new value is not equal to the old one, so setting the
        // attachment the task already has notifies no one.
        taskState.value = taskFlow.value.copy(attachment = attachment)
    }

    fun setCategory(category: CategoryItem) {
        taskState.value = taskFlow.value.copy(category = category)
    }

    fun updateNameAndNotes(name: String, notes: String) {
        taskState.value = taskFlow.value.copy(name = name, note = notes)
    }

    fun setSubTasks(subTaskList: ArrayList<SubTask>) {
        taskState.value = taskFlow.value.copy(subTask = subTaskList)
    }

    // Members in the form the add-task screens and their pulled-out jobs call them.
    val mutableTaskFlow get() = taskState
    /**
     * Each alias returns the same taskState or flow object, so a write through any of them is seen
     * through all of them.
     */
    val taskItem get() = taskState
    val currentTask get() = taskState
    val task get() = taskState
    val isEditMode get() = isEditingFlow
    val taskNameValid get() = messageFlow
    val categoryList get() = errorFlow
    val taskUseCases get() = useCases
    /**
     * A plain list, not a flow, so adding records notifies no collector.
     */
    val audioRecordCache: MutableList<AudioItemRecord> = mutableListOf()

    /**
     * Without this name, the setter would compile to setCategory(CategoryItem) and clash on the
     * JVM with the function of the same signature.
     */
    @set:JvmName("assignCategory")
    var category: CategoryItem
        get() = taskFlow.value.category
        set(value) = setCategory(value)

    /**
     * Returns the attachment repository, not the ItemLookup named taskAddRepository.
     */
    fun getTaskAddRepository() = attachmentRepository

    suspend fun loadCategories() = createCategoryList(this)

    suspend fun loadAd(activity: Activity) = loadInterstitialAddAd(this, activity)

    /** An interstitial is shown after adding a task only to users without premium, once one is loaded. */
    fun shouldShowAd(): Flow<Boolean> = alarmHelper.getPremiumStatus().map { !it && adRepository.getInterstitialAd() != null }

    /**
     * onDone is handed to the ad repository unchanged.
     */
    fun showAdBeforeGoUp(activity: Activity, onDone: () -> Unit) = adRepository.showInterstitialAd(activity, onDone)

    fun saveDate(date: Date?) {
        // A null date leaves the task's date as it is.
        date?.let { taskState.value = taskFlow.value.copy(date = it) }
    }

    fun setEmptyTaskItem() {
        taskState.value = TaskItem(id = toDoListRepository.lookupCount, category = getCategoryById(0)!!)
        isEditingState.value = false
    }

    fun updateNameAndTemplate(name: String, template: Template) {
        taskState.value = taskFlow.value.copy(name = name, template = template)
    }

    /** Keeps a picked or recorded audio file with the task's records and describes it as a record attachment. */
    suspend fun insertAudioInLocal(bytes: ByteArray, taskId: Int, recordDirectory: File): AttachmentDetail =
        withContext(Dispatchers.IO) {
            // One index serves both as the attachment id and in the file name: task 7 with index 3
            // gives 7_3.3gp.
            val id = attachmentRepository.imageIndex()
            // Creates missing parent folders; if the folder already exists, the call simply
            // returns false.
            recordDirectory.mkdirs()
            // RecordingPlayer plays and deletes record/<taskId>_<id>.3gp.
            val file = File(recordDirectory, "${taskId}_$id.3gp")
            file.writeBytes(bytes)
            // The record row shows the duration, read as RecordAudioFragment reads it.
            val duration = MediaPlayer().run { setDataSource(file.path); prepare(); duration.toLong().also { release() } }
            AttachmentDetail(id, file.name, duration, Uri.fromFile(file).toString(), isRecord = true)
        }

    /**
     * Replaces only the note and keeps the name.
     */
    fun updateTaskNote(note: String) {
        taskState.value = taskFlow.value.copy(note = note)
    }

    /** Saves the task being added or edited (and sets its reminder alarm). */
    fun addNewTask() = useCases.addNewTaskUseCase.execute(taskFlow.value)
}
