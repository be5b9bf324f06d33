package app.data.contract;

import com.sollatra.todolist.domain.enums.TaskTime;
import com.sollatra.todolist.domain.models.CategoryItem;
import com.sollatra.todolist.domain.models.TaskItem;
import com.sollatra.todolist.domain.models.Theme;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.realm.mapping.TaskItemListFlow;
import app.realm.mapping.CategoryItemListFlow;
import app.realm.mapping.TimeBasedTaskFlow;
import app.realm.mapping.TodayDoneTaskFlow;

import kotlin.coroutines.Continuation;

/**
 * Repository contract for tasks and categories; mutating calls here are synchronous and return
 * nothing.
 */
public interface TaskRepository {

    /**
     * Suspend call that delivers the backup as a String through the continuation.
     */
    Object fetchBackupJson(boolean includeDeleted, Continuation<? super String> continuation);

    void insertTask(TaskItem task);
    void updateTask(TaskItem task);
    void setTaskDone(int id, boolean done);
    void archiveTask(int id);
    void removeTask(int id);
    void deleteCategory(int categoryId);
    void pinTask(int id);
    void setDefaultCategory(int categoryId);
    /**
     * Both arguments are task ids.
     */
    void moveTask(int fromId, int toId);
    void clearCompletedTasks();
    void hideTask(int id);
    void unhideTask(int id);
    void updateCategoryName(int categoryId, String newName);
    void updateCategory(CategoryItem categoryItem);
    void deleteTask(int id);

    /**
     * List queries return raw ArrayList, so element types are not checked at compile time.
     */
    ArrayList getTasksByCategoryId(int categoryId);
    ArrayList getAllTasks();
    ArrayList getPendingTasks();
    ArrayList getOverdueTasks();
    ArrayList getUpcomingTasks();
    ArrayList getTasksBetween(Date start, Date end);

    CategoryItem findCategoryById(int categoryId);
    ArrayList getTasksForCategory(int categoryId);

    TaskItem findTaskById(int id);
    ArrayList getTasksForDay(Date day);

    TaskItemListFlow getTaskSummary();

    int getDefaultCategoryId();

    /**
     * The flag chooses whether hidden categories are included.
     */
    CategoryItemListFlow getThemeSelection(boolean showHidden);

    /**
     * Combines a time filter, a theme int and a month title string into one flow.
     */
    TimeBasedTaskFlow getTaskSchedule(TaskTime filter, int theme, String monthTitle);

    /**
     * Flow of tasks for one category, narrowed by the query string.
     */
    TodayDoneTaskFlow getCategoryTasks(int currentCategoryId, String query);

    boolean isDueOn(Date day);
    int getTaskCount();
    int getCompletedCount();
    int getTaskTotal();
    List<Theme> getThemes();
    void renameTask(int Id,String newName);

}
