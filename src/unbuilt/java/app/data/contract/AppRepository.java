package app.data.contract;

import android.content.Intent;

import cn.b0_2;
import cn.c0_2;

import app.rating.RepositoryState;
import app.rating.EligibilityFlow;

import com.sollatra.todolist.domain.enums.SeparatorType;
import com.sollatra.todolist.domain.models.CategoryItem;
import com.sollatra.todolist.domain.models.TaskItem;
import com.sollatra.todolist.domain.models.Theme;

import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Broad contract mixing synchronous calls, cn.e_2 flows and suspend functions.
 */
public interface AppRepository {

    void setSeparatorType(SeparatorType type);

    int getSelectedIndex();
    Unit getSettingsStore();

    void setReminderEnabled(int taskId, boolean enabled);

    /**
     * Returns cn.w_2 built from the int and the title.
     */
    public cn.w_2 createCategory(int i, String title);
    cn.e_2<Boolean> getSyncEnabled();
    /**
     * Uses jm.c_2 as continuation, unlike most suspend calls here.
     */
    Object setLocked(boolean locked, jm.c_2 continuation);
    cn.e_2<Boolean> getPremiumFlag();
    List getTasksInRange(Date start, Date end);
    void setCategoryTitle(int i,String newTitle);
    void deleteTask(int i);

    void updateTaskItem(TaskItem taskItem);
    cn.e_2<Long> getLastSyncTime();
    cn.e_2<Integer> getCategoryCount();
    cn.e_2<Integer> getColorCount();
    cn.e_2<Boolean> getLockState();
    cn.e_2<Boolean> getNotifyEnabled();
    cn.e_2<Integer> getTodayCount();
    cn.e_2<Boolean> isSoundOn();
    void clearCache();
    void deleteReminder(int i);
    List<TaskItem> getAllTaskItems();
    /**
     * getBackupPreference, getWidgetStore and getAlarmStore all return the same b0_2 type.
     */
    b0_2 getBackupPreference();
    cn.e_2<Boolean> isTrialActive();

    EligibilityFlow getBackupStore();

    boolean isPremium();
    /**
     * Takes the incoming Intent and completes with Unit.
     */
    Unit handleIntent(Intent intent);

    void resetTask(int id);

    cn.e_2<List<TaskItem>> getTaskList();

    cn.e_2<Boolean> isSyncing();

    cn.e_2<Boolean> isLocked();

    cn.e_2<Boolean> isNotificationOn();
    cn.e_2<Integer> getTaskCountLive();
    List<TaskItem> getAllTasks();
    List<Theme> getThemes();
    void updateTaskCategory(int taskId, int categoryId);
    void setThemeColorIndex(int index);
    b0_2 getWidgetStore();
    cn.e_2<Integer> getCount();
    void hideCategory(int id);
    app.rating.DayDetails getDayDetails(Date date);
    void unhideCategory(int id);
    c0_2 getCategoryStore();
    app.rating.DayStore getDayStore(Date date);
    void removeCategory(int id);
    cn.e_2<Long> getStreakCount();
    List<Integer> getCategoryIds();
    /**
     * Live category list; the flag controls inclusion of hidden ones.
     */
    cn.e_2<List<CategoryItem>> getCategoriesLive(boolean showHidden);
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

    Object fetchAllTasks(Continuation continuation);

    /**
     * Suspends to deliver a flow rather than a plain Boolean.
     */
    Object fetchIsLocked(Continuation<? super cn.e_2<Boolean>> continuation);

    Object fetchBooleanFlag(Continuation<? super Boolean> continuation);

    Object setSyncOnWifi(boolean enabled, Continuation<? super Unit> continuation);

    /**
     * Like fetchIsLocked, the result delivered is a flow.
     */
    Object fetchTrialState(Continuation<? super cn.e_2<Boolean>> continuation);

    Object fetchProfile(Continuation continuation);

    Object setWeekStart(boolean on, Continuation<? super Unit> continuation);

    /**
     * jm.c_2 continuation again, as in setLocked.
     */
    Object saveReminderTime(long time, jm.c_2 continuation);

    Object fetchAccount(Continuation continuation);

    Object fetchBackupState(Continuation continuation);

    void setDefaultCategory(int i);

    cn.e_2<Boolean> getAdsEnabled();

    Object saveCategory(int categoryId, Continuation<? super Unit> continuation);

    Object saveSyncTime(long time, Continuation<? super Unit> continuation);

    b0_2 getAlarmStore();

    Object setShowHidden(boolean show, Continuation<? super Unit> continuation);

    Object saveCategoryOrder(int mode, Continuation<? super Unit> continuation);

    Object saveTask(int i, Continuation<? super Unit> continuation);

    cn.e_2<Integer> getUnreadCount();

    List<TaskItem> getTasksOfCategoryId(int i);

    RepositoryState getRepositoryState();

    Object saveTaskOrder(int mode, Continuation<? super Unit> continuation);

    Object fetchSettingsVersion(Continuation<? super Unit> continuation);

    Object fetchDeviceId(Continuation continuation);

    Object fetchExportData(Continuation<? super Unit> continuation);

    Object fetchLoginState(Continuation continuation);

    Object fetchLogoutState(Continuation<? super Unit> continuation);

    Object refreshState(Continuation<? super Unit> continuation);

    int getOrderMode();
}
