package app.rating

import android.content.Intent
import android.net.Uri
import app.data.contract.AdSettings
import app.data.contract.AppRepository
import app.data.contract.DateQueryLoader
import app.data.contract.SettingsRepository
import app.data.contract.TaskRepository
import app.datasource.BackupStorage
import app.datasource.FirebaseAuthDataSource
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.tasks.Task
import com.google.firebase.storage.StorageReference
import com.sollatra.todolist.domain.enums.SeparatorState
import com.sollatra.todolist.domain.enums.SeparatorType
import com.sollatra.todolist.domain.enums.TaskTime
import com.sollatra.todolist.domain.models.CategoryItem
import com.sollatra.todolist.domain.models.SeparatorItem
import com.sollatra.todolist.domain.models.TaskItem
import com.sollatra.todolist.domain.models.Theme
import java.io.File
import java.util.Date
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The app's repository: tasks, categories and themes come from the local Realm data source, settings from the
 * DataStore (remoteStore), remote values from remote config (userSettings), the signed-in account and the cloud
 * backup from Firebase, and calendar events from the device calendar.
 */
class ToDoListRepositoryImpl(
    val localDataSource: TaskRepository,
    val remoteStore: SettingsRepository,
    val userSettings: AdSettings,
    val firebaseAuthDataSource: FirebaseAuthDataSource,
    val firebaseStorageDataSource: BackupStorage,
    val calendarDataSource: DateQueryLoader
) : AppRepository {

    /**
     * Whether each group of the main list is shown or folded; kept while the app runs.
     */
    private val separatorStates = MutableStateFlow(SeparatorType.values().associateWith { SeparatorState.SHOWING })

    /**
     * The account of the last sign-in through handleIntent; the backup folder in the cloud is named after its id.
     */
    private var signedInUserId: String? = null

    // ---- tasks ----

    override fun createCategory(i: Int, title: String?): Flow<List<Any>> {
        val query = title?.takeIf { it.isNotBlank() }
        return combine(
            localDataSource.getTaskSchedule(TaskTime.PAST, i, query),
            localDataSource.getTaskSchedule(TaskTime.TODAY, i, query),
            localDataSource.getTaskSchedule(TaskTime.FUTURE, i, query),
            localDataSource.getCategoryTasks(i, query),
            separatorStates
        ) { past, today, future, doneToday, states ->
            val list = ArrayList<Any>()
            if (query != null) {
                if (past.size + today.size + future.size + doneToday.size > 0) {
                    list.add(SeparatorItem("search", SeparatorType.SEARCH, SeparatorState.SHOWING))
                    list.addAll(past)
                    list.addAll(today)
                    list.addAll(future)
                    list.addAll(doneToday)
                }
            } else {
                for ((type, tasks) in listOf(
                    SeparatorType.PAST to past,
                    SeparatorType.TODAY to today,
                    SeparatorType.FUTURE to future,
                    SeparatorType.COMPLETED_TODAY to doneToday
                )) {
                    if (tasks.isEmpty()) continue
                    val state = states.getValue(type)
                    list.add(SeparatorItem(type.name.lowercase(), type, state))
                    if (state == SeparatorState.SHOWING) list.addAll(tasks)
                }
            }
            list
        }
    }

    override fun setSeparatorType(type: SeparatorType) {
        val states = separatorStates.value
        val next = if (states[type] == SeparatorState.SHOWING) SeparatorState.HIDING else SeparatorState.SHOWING
        separatorStates.value = states + (type to next)
    }

    override fun getTaskList(): Flow<List<TaskItem>> = localDataSource.getTaskSummary()

    override fun getAllTasks(): Flow<List<TaskItem>> = localDataSource.getTaskSummary()

    override fun getStarredTasks(): Flow<List<TaskItem>> =
        localDataSource.getTaskSummary().map { tasks -> tasks.filter { it.isFavorite && !it.taskDone } }

    override fun getAllTaskItems(): List<TaskItem> = localDataSource.getPendingTasks()

    override fun getTasksInRange(start: Date, end: Date): List<TaskItem> = localDataSource.getTasksBetween(start, end)

    override fun getTaskById(id: Int): TaskItem? = localDataSource.findTaskById(id)

    override fun findTask(id: Int): TaskItem? = localDataSource.findTaskById(id)

    /**
     * Saves the task, new or edited; true when it was not stored before.
     */
    override fun isTaskVisible(taskItem: TaskItem): Boolean {
        val isNew = localDataSource.findTaskById(taskItem.id) == null
        localDataSource.insertTask(taskItem)
        return isNew
    }

    override fun updateTaskItem(taskItem: TaskItem) = localDataSource.updateTask(taskItem)

    override fun deleteTask(i: Int) = localDataSource.deleteTask(i)

    override fun setReminderEnabled(taskId: Int, enabled: Boolean) = localDataSource.setTaskDone(taskId, enabled)

    override fun resetTask(id: Int) = localDataSource.setTaskDone(id, false)

    /**
     * Keeps the current occurrence of a repeating task as a separate done task.
     */
    override fun hideTask(id: Int) = localDataSource.hideTask(id)

    /**
     * Moves a repeating task on to its next repeat date; a task on its last date stays as it is.
     */
    override fun removeTask(id: Int) {
        val task = localDataSource.findTaskById(id) ?: return
        val nextIndex = task.repeat.repeatDateIndex + 1
        if (!task.repeat.isRepeatSet || nextIndex >= task.repeat.repeatDates.size) return
        task.repeat.repeatDateIndex = nextIndex
        task.date = task.repeat.repeatDates[nextIndex]
        localDataSource.updateTask(task)
    }

    override fun deleteReminder(i: Int) {
        val task = localDataSource.findTaskById(i) ?: return
        task.remind.isRemindSet = false
        localDataSource.updateTask(task)
    }

    override fun updateTaskCategory(taskId: Int, categoryId: Int) {
        val task = localDataSource.findTaskById(taskId) ?: return
        val category = localDataSource.findCategoryById(categoryId) ?: return
        task.category = category
        localDataSource.updateTask(task)
    }

    /**
     * The flag pickers' choice: stores the picked flag icon's name as the task's flag ("" clears it).
     */
    override fun renameItem(id: Int, newName: String) {
        val task = localDataSource.findTaskById(id) ?: return
        task.flagStatus = newName
        localDataSource.updateTask(task)
    }

    override fun getTasksOfCategory(id: Int): List<TaskItem> = localDataSource.getTasksForCategory(id)

    override fun getTasksOfCategoryId(i: Int): List<TaskItem> = localDataSource.getTasksByCategoryId(i)

    override fun isDayFull(day: Date): Boolean = localDataSource.isDueOn(day)

    override fun getDayStore(date: Date): Flow<List<Any>> =
        localDataSource.getTaskSummary().combine(remoteStore.getCalendarSyncStatus()) { _, sync ->
            // With calendar sync on, the device calendar's events of that day follow the tasks.
            localDataSource.getTasksForDay(date) + if (sync) calendarDataSource.loadItemsForDate(date) else emptyList()
        }

    // ---- categories ----

    override fun getCategoriesLive(showHidden: Boolean): Flow<List<CategoryItem>> =
        localDataSource.getThemeSelection(showHidden)

    override fun getLookupSource(): Flow<List<CategoryItem>> = localDataSource.getThemeSelection(false)

    override fun getLookupList(): List<CategoryItem> = runBlocking { localDataSource.getThemeSelection(true).first() }

    override fun findCategory(id: Int): CategoryItem? = localDataSource.findCategoryById(id)

    /**
     * Saves the category, new or edited (name, colour, hidden); false when it has no name.
     */
    override fun isCategoryValid(categoryItem: CategoryItem): Boolean {
        if (categoryItem.categoryName.isNullOrBlank()) return false
        localDataSource.updateCategory(categoryItem)
        return true
    }

    override fun setCategoryTitle(i: Int, newTitle: String?) = localDataSource.updateCategoryName(i, newTitle)

    override fun hideCategory(id: Int) = setCategoryHidden(id, true)

    override fun unhideCategory(id: Int) = setCategoryHidden(id, false)

    private fun setCategoryHidden(id: Int, hidden: Boolean) {
        val category = localDataSource.findCategoryById(id) ?: return
        localDataSource.updateCategory(category.copy(hideStatus = hidden))
    }

    /**
     * Deletes the category; its tasks move to the default category.
     */
    override fun removeCategory(id: Int) = localDataSource.deleteCategory(id)

    /**
     * Deletes the category together with its tasks.
     */
    override fun setDefaultCategory(i: Int) = localDataSource.deleteCategoryWithTasks(i)

    /** A new unused task id. */
    override fun getLookupCount(): Int = localDataSource.getCompletedCount()

    /** A new unused category id. */
    override fun getLookupId(): Int = localDataSource.getTaskCount()

    /** A new unused attachment id. */
    override fun getLookupLimit(): Int = localDataSource.getTaskTotal()

    /** How far ahead a new task is dated (remote config). */
    override fun getLookupOffset(): Int = userSettings.getNewTaskDefaultDate()

    /** Open tasks dated before now. */
    override fun getSelectedIndex(): Int = localDataSource.getDefaultCategoryId()

    // ---- themes ----

    override fun getThemes(): List<Theme> = localDataSource.getThemes()

    /** The premium theme ids. */
    override fun getCategoryIds(): List<Int> = userSettings.getPremiumThemesIds()

    override fun getColorCount(): Flow<Int> = remoteStore.getSelectedThemeId()

    override suspend fun saveCategory(categoryId: Int) = remoteStore.setThemeId(categoryId)

    override fun setThemeColorIndex(index: Int) = runBlocking { remoteStore.setThemeId(index) }

    override fun getUnreadCount(): Flow<Int> = remoteStore.getSelectedWidget1ThemeColor()

    override fun getTaskCountLive(): Flow<Int> = remoteStore.getSelectedWidget2ThemeColor()

    override suspend fun saveCategoryOrder(mode: Int) = remoteStore.setSelectedWidget1ThemeColorDS(mode)

    override suspend fun saveTaskOrder(mode: Int) = remoteStore.setSelectedWidget2ThemeColorDS(mode)

    // ---- settings kept in the DataStore ----

    override fun getPremiumFlag(): Flow<Boolean> = remoteStore.getTaskCompletionSoundStatus()

    override suspend fun setSyncOnWifi(enabled: Boolean) = remoteStore.setTaskCompletionSoundStatusDS(enabled)

    override fun isTrialActive(): Flow<Boolean> = remoteStore.getCalendarSyncStatus()

    override suspend fun setLocked(locked: Boolean) = remoteStore.setCalendarSyncStatus(locked)

    override fun isSyncing(): Flow<Boolean> = remoteStore.getFirstTimeTutorialShown()

    override suspend fun fetchBooleanFlag(): Boolean = remoteStore.getFirstTimeTutorialShown().first()

    override suspend fun refreshState() = remoteStore.setFirstTimeTutorialShown()

    override fun isLocked(): Flow<Boolean> = remoteStore.getDrawOverOtherAppsDialogShown()

    override suspend fun setShowHidden(show: Boolean) = remoteStore.setDrawOverOtherAppsDialogShown(show)

    override fun isNotificationOn(): Flow<Boolean> = remoteStore.getOnBoardingCompleted()

    override suspend fun fetchIsLocked(): Flow<Boolean> = remoteStore.getOnBoardingCompleted()

    override suspend fun fetchLoginState() = remoteStore.setOnBoardingCompleted()

    /** Whether the ads SDK has started in this process. */
    @Volatile
    var adsInitialized = false

    override fun onAdsInitialized() {
        adsInitialized = true
    }

    override fun isSoundOn(): Flow<Boolean> = remoteStore.getFabBalloonMessageShownState()

    override suspend fun fetchDeviceId() = remoteStore.setFabBalloonMessageShownState()

    override fun getTodayCount(): Flow<Int> = remoteStore.getOpeningCount()

    override suspend fun fetchWidgetState() = remoteStore.increaseOpeningCountDS()

    override fun getCategoryCount(): Flow<Int> = remoteStore.getNotificationPermissionShownCount()

    override suspend fun fetchBackupState() = remoteStore.increasePermissionShownCount()

    override fun getCount(): Flow<Int> = remoteStore.getBatteryOptimizationAskedCount()

    override suspend fun fetchLogoutState() = remoteStore.increaseBatteryOptimizationAskedCountDS()

    override fun getAdsEnabled(): Flow<Boolean> = remoteStore.getAutoBackUpStatus()

    override fun getSyncEnabled(): Flow<Boolean> = remoteStore.getAutoBackUpStatus()

    override suspend fun setWeekStart(on: Boolean) = remoteStore.setAutoBackUpStatus(on)

    override fun getStreakCount(): Flow<Long> = remoteStore.getAutoBackUpPeriod()

    override suspend fun saveReminderTime(time: Long) = remoteStore.setAutoBackUpPeriod(time)

    override fun getLastSyncTime(): Flow<Long> = remoteStore.getLastBackUpTime()

    override suspend fun saveSyncTime(time: Long) = remoteStore.setLastBackUpTime(time)

    override fun getLockState(): Flow<Boolean> = remoteStore.getOfferBackupState()

    override suspend fun fetchProfile() = remoteStore.setOfferBackupState()

    /**
     * Whether the offer-backup card is still to be shown at the end of the main list.
     */
    override fun getRepositoryState(): Flow<Boolean> =
        remoteStore.getOfferBackupState().map { shown -> !shown && userSettings.shouldShowOfferBackupStatus() }

    override fun getNotifyEnabled(): Flow<Boolean> = remoteStore.getRateUsState()

    override fun isReviewEnabled(): Flow<Boolean> = remoteStore.getRateUsState()

    override suspend fun fetchAllTasks() = remoteStore.setRateUsState()

    /**
     * Whether to ask for a rating at the top of the main list.
     */
    override fun getBackupStore(): EligibilityFlow = EligibilityFlow(remoteStore.getRateUsState(), this)

    override fun isReviewShown(): Flow<Boolean> = remoteStore.getInAppReviewShownState()

    override suspend fun fetchAccount() = remoteStore.setInAppReviewShownState()

    override fun getReviewTaskCount(): Flow<Int> = remoteStore.getTaskCountWhenRateUsMade()

    override suspend fun saveTask(i: Int) = remoteStore.setTaskCountWhenRateUsMade(i)

    // ---- remote config ----

    override fun isDarkTheme(): Boolean = userSettings.shouldOpenPremiumPageAfterOnBoarding()

    override fun shouldShowTaskAddDialog(): Boolean = userSettings.isNewTaskAddDesignEnabled()

    override fun getPriorityCount(): Int = userSettings.getTaskAddAdFrequencyCount()

    override fun getOrderMode(): Int = userSettings.getInterstitialPerSession()

    /**
     * The repository holds no purchase state; premium comes from the billing repository.
     */
    override fun isPremium(): Boolean = false

    // ---- calendar ----


    override fun getDayDetails(date: Date): Flow<Int> = flow {
        emit(calendarDataSource.loadCountsForDate(date))
    }

    // ---- account and cloud backup ----

    override fun getShareIntent(): Intent = firebaseAuthDataSource.googleSignInClient.signInIntent

    override fun getBackupPreference(): StateFlow<String?> = firebaseAuthDataSource.userEmailState

    override fun getAlarmStore(): StateFlow<String?> = firebaseAuthDataSource.userEmailState

    override fun getWidgetStore(): StateFlow<String?> = firebaseAuthDataSource.idTokenState

    override fun getCategoryStore(): StateFlow<Uri?> = firebaseAuthDataSource.userPhotoState

    override suspend fun handleIntent(intent: Intent) {
        val account = GoogleSignIn.getSignedInAccountFromIntent(intent).awaitResult()
        signedInUserId = account.id
        firebaseAuthDataSource.setSignedInAccount(account)
    }

    override suspend fun signOut() {
        firebaseAuthDataSource.signOut().awaitResult()
        signedInUserId = null
        firebaseStorageDataSource.bucketRef = null
    }

    /**
     * Points the cloud backup at the signed-in user's folder and stores the time of the backup found there (0 when
     * there is none).
     */
    override suspend fun fetchExportData() {
        firebaseStorageDataSource.bucketRef = null
        userBucket()
        val dbFile = File(localDataSource.getBackUpDbFilePath(false))
        val uploadedAt = try {
            firebaseStorageDataSource.bucketRef?.child(dbFile.name)?.metadata?.awaitResult()?.updatedTimeMillis ?: 0L
        } catch (e: Exception) {
            0L
        }
        remoteStore.setLastBackUpTime(uploadedAt)
    }

    /**
     * Uploads a copy of the database, the images and the recordings to the user's cloud folder.
     */
    override suspend fun fetchSettingsVersion() {
        userBucket()
        val path = localDataSource.getBackUpDbFilePath(true)
        val upload = firebaseStorageDataSource.uploadFile(path)
            ?: throw IllegalStateException("You need to sign in with a Google account first")
        upload.awaitResult()
        firebaseStorageDataSource.uploadImageBackup()?.awaitResult()
        firebaseStorageDataSource.uploadRecordBackup()?.awaitResult()
    }

    /**
     * Backs up now (the backup dialog): uploads as fetchSettingsVersion does and keeps the time of the backup, which
     * the backup screen shows; emits true when done.
     */
    override suspend fun fetchTrialState(): Flow<Boolean> = flow {
        fetchSettingsVersion()
        remoteStore.setLastBackUpTime(System.currentTimeMillis())
        emit(true)
    }

    /**
     * Restores the tasks of the database copy in the user's cloud folder, then the images and recordings; emits true
     * when all came back, false when a download failed.
     */
    override fun restoreBackUp(): Flow<Boolean> = flow {
        userBucket()
        val path = localDataSource.getBackUpDbFilePath(false)
        val restored = firebaseStorageDataSource.downloadDb(path).first()
        if (restored) {
            localDataSource.clearCompletedTasks()
        }
        emit(
            restored && firebaseStorageDataSource.downloadImages().first() &&
                firebaseStorageDataSource.downloadRecords().first()
        )
    }

    /**
     * The signed-in user's cloud folder; after a restart the account is the one GoogleSignIn still holds.
     */
    private fun userBucket(): StorageReference {
        firebaseStorageDataSource.bucketRef?.let { return it }
        val userId = signedInUserId ?: firebaseAuthDataSource.signedInAccount.value?.id
            ?: throw IllegalStateException("You need to sign in with a Google account first")
        return firebaseStorageDataSource.rootRef.child(userId).also { firebaseStorageDataSource.bucketRef = it }
    }

    /**
     * Restores the tasks of the local database copy, if one is there.
     */
    override fun getSettingsStore() {
        if (File(runBlocking { localDataSource.getBackUpDbFilePath(false) }).exists()) {
            localDataSource.clearCompletedTasks()
        }
    }

    /**
     * Deletes the local database copy.
     */
    override fun clearCache() {
        File(runBlocking { localDataSource.getBackUpDbFilePath(false) }).delete()
    }

    private suspend fun <T> Task<T>.awaitResult(): T = suspendCancellableCoroutine { continuation ->
        addOnSuccessListener { continuation.resume(it) }
        addOnFailureListener { continuation.resumeWithException(it) }
    }
}
