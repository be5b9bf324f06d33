package app.data.contract;

import android.content.Intent;
import android.net.Uri;

import com.sollatra.todolist.domain.enums.SeparatorType;
import com.sollatra.todolist.domain.models.CategoryItem;
import com.sollatra.todolist.domain.models.TaskItem;
import com.sollatra.todolist.domain.models.Theme;

import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Broad contract mixing synchronous calls, flows and suspend functions. It also answers the item lookups of the
 * task-add screens.
 */
public interface AppRepository extends ItemLookup {

    void setSeparatorType(SeparatorType type);

    int getSelectedIndex();
    Unit getSettingsStore();

    void setReminderEnabled(int taskId, boolean enabled);

    /**
     * The main task list of a category, narrowed by the search title: separators and their tasks.
     */
    public Flow<List<Object>> createCategory(int i, String title);
    Flow<Boolean> getSyncEnabled();
    Object setLocked(boolean locked, Continuation<? super Unit> continuation);
    Flow<Boolean> getPremiumFlag();
    List<TaskItem> getTasksInRange(Date start, Date end);
    void setCategoryTitle(int i,String newTitle);
    void deleteTask(int i);

    void updateTaskItem(TaskItem taskItem);
    Flow<Long> getLastSyncTime();
    Flow<Integer> getCategoryCount();
    Flow<Integer> getColorCount();
    Flow<Boolean> getLockState();
    Flow<Boolean> getNotifyEnabled();
    Flow<Integer> getTodayCount();
    Flow<Boolean> isSoundOn();
    void clearCache();
    void deleteReminder(int i);
    List<TaskItem> getAllTaskItems();
    /**
     * getBackupPreference, getWidgetStore and getAlarmStore all return the same StateFlow type.
     */
    StateFlow<String> getBackupPreference();
    Flow<Boolean> isTrialActive();

    /**
     * Whether to ask the user for a rating.
     */
    Flow<Boolean> getBackupStore();

    boolean isPremium();
    /**
     * Takes the incoming Intent and completes with Unit.
     */
    Object handleIntent(Intent intent, Continuation<? super Unit> continuation);

    void resetTask(int id);

    Flow<List<TaskItem>> getTaskList();

    Flow<Boolean> isSyncing();

    Flow<Boolean> isLocked();

    Flow<Boolean> isNotificationOn();
    Flow<Integer> getTaskCountLive();
    Flow<List<TaskItem>> getAllTasks();
    List<Theme> getThemes();
    void updateTaskCategory(int taskId, int categoryId);
    void setThemeColorIndex(int index);
    StateFlow<String> getWidgetStore();
    Flow<Integer> getCount();
    void hideCategory(int id);
    /**
     * The number of calendar events on that day, as a flow.
     */
    Flow<Integer> getDayDetails(Date date);
    void unhideCategory(int id);
    StateFlow<Uri> getCategoryStore();
    /**
     * The open tasks of that day, then the device calendar's events of that day while calendar sync is on; sent
     * again after every change.
     */
    Flow<List<Object>> getDayStore(Date date);
    void removeCategory(int id);
    Flow<Long> getStreakCount();
    List<Integer> getCategoryIds();
    /**
     * Live category list; the flag controls inclusion of hidden ones.
     */
    Flow<List<CategoryItem>> getCategoriesLive(boolean showHidden);
    TaskItem getTaskById(int id);
    boolean isDayFull(Date day);
    List<TaskItem> getTasksOfCategory(int id);
    boolean isDarkTheme();
    Intent getShareIntent();

    int getPriorityCount();

    /**
     * Suspend functions below return the value or a suspension marker, resuming through the
     * continuation.
     */
    Object fetchWidgetState(Continuation<? super Unit> continuation);

    Object fetchAllTasks(Continuation<? super Unit> continuation);

    /**
     * Suspends to deliver a flow rather than a plain Boolean.
     */
    Object fetchIsLocked(Continuation<? super Flow<Boolean>> continuation);

    Object fetchBooleanFlag(Continuation<? super Boolean> continuation);

    Object setSyncOnWifi(boolean enabled, Continuation<? super Unit> continuation);

    /**
     * Like fetchIsLocked, the result delivered is a flow.
     */
    Object fetchTrialState(Continuation<? super Flow<Boolean>> continuation);

    /**
     * Restores the backup in the signed-in user's cloud folder: the tasks, images and recordings.
     */
    Flow<Boolean> restoreBackUp();

    Object fetchProfile(Continuation<? super Unit> continuation);

    Object setWeekStart(boolean on, Continuation<? super Unit> continuation);

    Object saveReminderTime(long time, Continuation<? super Unit> continuation);

    Object fetchAccount(Continuation<? super Unit> continuation);

    Object fetchBackupState(Continuation<? super Unit> continuation);

    void setDefaultCategory(int i);

    Flow<Boolean> getAdsEnabled();

    Object saveCategory(int categoryId, Continuation<? super Unit> continuation);

    Object saveSyncTime(long time, Continuation<? super Unit> continuation);

    StateFlow<String> getAlarmStore();

    Object setShowHidden(boolean show, Continuation<? super Unit> continuation);

    Object saveCategoryOrder(int mode, Continuation<? super Unit> continuation);

    Object saveTask(int i, Continuation<? super Unit> continuation);

    Flow<Integer> getUnreadCount();

    List<TaskItem> getTasksOfCategoryId(int i);

    Flow<Boolean> getRepositoryState();

    Object saveTaskOrder(int mode, Continuation<? super Unit> continuation);

    Object fetchSettingsVersion(Continuation<? super Unit> continuation);

    Object fetchDeviceId(Continuation<? super Unit> continuation);

    Object fetchExportData(Continuation<? super Unit> continuation);

    Object fetchLoginState(Continuation<? super Unit> continuation);

    /** The ads SDK has started (AdsInitListener). */
    void onAdsInitialized();

    Object fetchLogoutState(Continuation<? super Unit> continuation);

    Object refreshState(Continuation<? super Unit> continuation);

    int getOrderMode();

    void hideTask(int id);

    void removeTask(int id);

    Flow<List<TaskItem>> getStarredTasks();

    Flow<Boolean> isReviewEnabled();

    Flow<Boolean> isReviewShown();

    Flow<Integer> getReviewTaskCount();

    Object signOut(Continuation<? super Unit> continuation);

    boolean shouldShowTaskAddDialog();
}
