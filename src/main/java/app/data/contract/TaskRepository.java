/*
 * Storage contract for tasks and categories. It offers synchronous writes by id or by whole item,
 * synchronous list queries returned as ArrayLists, and four queries that return flow types from
 * the mapping package. Only the backup path of the database is fetched as a suspend call.
 */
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

public interface TaskRepository {

    /**
     * Suspend call that delivers the path of the backup copy of the database through the continuation.
     */
    Object getBackUpDbFilePath(boolean deleteBackup, Continuation<? super String> continuation);

    /**
     * Writes are synchronous and return nothing, so the caller gets no result value and must query
     * again to see the change.
     */
    void insertTask(TaskItem task);
    void updateTask(TaskItem task);
    void setTaskDone(int id, boolean done);
    void moveTaskToTrash(int id);
    void unpinTask(int id);
    void deleteCategory(int categoryId);
    void pinTask(int id);
    void deleteCategoryWithTasks(int categoryId);
    void moveTask(int fromId, int toId);
    void clearCompletedTasks();
    void hideTask(int id);
    void unhideTask(int id);
    void updateCategoryName(int categoryId, String newName);
    void updateCategory(CategoryItem categoryItem);
    void deleteTask(int id);

    /**
     * Queries return ArrayList rather than List, so callers receive a mutable list type.
     */
    ArrayList<TaskItem> getTasksByCategoryId(int categoryId);
    ArrayList<TaskItem> getAllTasks();
    ArrayList<TaskItem> getPendingTasks();
    ArrayList<TaskItem> getOverdueTasks();
    ArrayList<TaskItem> getUpcomingTasks();
    ArrayList<TaskItem> getTasksBetween(Date start, Date end);

    CategoryItem findCategoryById(int categoryId);
    ArrayList<TaskItem> getTasksForCategory(int categoryId);

    TaskItem findTaskById(int id);
    ArrayList<TaskItem> getTasksForDay(Date day);

    /**
     * These four return types from the mapping package, not kotlinx Flow; getCategoryTasks narrows
     * by a query string, and getTaskSchedule by a TaskTime filter, a theme int and a month title.
     */
    TaskItemListFlow getTaskSummary();

    int getDefaultCategoryId();

    CategoryItemListFlow getThemeSelection(boolean showHidden);

    TimeBasedTaskFlow getTaskSchedule(TaskTime filter, int theme, String monthTitle);

    TodayDoneTaskFlow getCategoryTasks(int currentCategoryId, String query);

    /**
     * Takes a Date like getTasksForDay; where the day boundary falls is left to the
     * implementation.
     */
    boolean isDueOn(Date day);
    int getTaskCount();
    int getCompletedCount();
    int getTaskTotal();
    List<Theme> getThemes();
    void renameTask(int Id,String newName);

}
