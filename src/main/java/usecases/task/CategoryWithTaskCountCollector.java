/*
 * Coroutine lambda that takes a category list and a task list. For every category except id 0 it
 * returns a CategoryItemWithNotCompleteTaskCount that copies the category's fields and adds how
 * many of its tasks are not done. invoke builds a fresh instance per call, stores both lists in
 * that instance's fields, then runs invokeSuspend directly, which finishes without suspending. The
 * output keeps the input order of the categories.
 */
package usecases.task;

import com.sollatra.todolist.domain.models.CategoryItem;
import com.sollatra.todolist.domain.models.CategoryItemWithNotCompleteTaskCount;
import com.sollatra.todolist.domain.models.TaskItem;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function3;

@DebugMetadata(
        c = "com.sollatra.todolist.domain.use_cases.TaskAdd.GetCategoryListExceptEverythingUseCase$invoke$1",
        f = "GetCategoryListExceptEverythingUseCase.kt",
        l = {},
        m = "invokeSuspend")
public final class CategoryWithTaskCountCollector extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    // Category list for one invocation, set by invoke before invokeSuspend reads it; its elements
    // must be CategoryItem or the cast fails.
    public List categories;

    // Task list for one invocation, also set by invoke; its elements must be TaskItem.
    public List tasks;

    public CategoryWithTaskCountCollector(Continuation<Object> continuation) {
        super(3, continuation);
    }

    @Override
    public final Object invoke(Object categoryList, Object taskList, Object continuation) {
        // Each call gets its own instance, so repeated calls never overwrite one another's list
        // fields.
        CategoryWithTaskCountCollector categoryWithTaskCountCollector = new CategoryWithTaskCountCollector((Continuation) continuation);
        categoryWithTaskCountCollector.categories = (List) categoryList;
        categoryWithTaskCountCollector.tasks = (List) taskList;
        return categoryWithTaskCountCollector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the result passed in carries a failure; when invoke starts the lambda it
        // passes Unit, so nothing is thrown.
        ResultKt.throwOnFailure(result);
        List categoryList = this.categories;
        List taskList = this.tasks;
        ArrayList filteredCategories = new ArrayList();
        // The category with id 0 is left out
        for (Object item : categoryList) {
            if (((CategoryItem) item).getId() != 0) {
                filteredCategories.add(item);
            }
        }
        ArrayList categoriesWithCount = new ArrayList();
        Iterator iterator = filteredCategories.iterator();
        while (iterator.hasNext()) {
            CategoryItem categoryItem = (CategoryItem) iterator.next();
            int id = categoryItem.getId();
            String categoryName = categoryItem.getCategoryName();
            boolean isSelected = categoryItem.isSelected();
            int categoryColor = categoryItem.getCategoryColor();
            boolean hideStatus = categoryItem.getHideStatus();
            // The whole task list is scanned again for each category, so the cost grows with
            // categories times tasks.
            Iterable iterable = taskList;
            boolean isCollection = iterable instanceof Collection;
            int notCompleteCount = 0;
            // When the task list is an empty Collection the scan is skipped and the count stays 0;
            // an iterable that is not a Collection is always scanned.
            if (!isCollection || !((Collection) iterable).isEmpty()) {
                Iterator taskIterator = iterable.iterator();
                while (taskIterator.hasNext()) {
                    TaskItem taskItem = (TaskItem) taskIterator.next();
                    // Counts the unfinished tasks of this category
                    if ((!taskItem.getTaskDone() && taskItem.getCategory().getId() == categoryItem.getId()) && (notCompleteCount = notCompleteCount + 1) < 0) {
                        // The count grows inside the condition; if it wraps past Integer.MAX_VALUE
                        // to a negative value, throwCountOverflow throws, so the throw after it is
                        // not reached.
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            // Example: category 3 with tasks (category 3 not done, category 3 done, category 4 not
            // done) gets a count of 1.
            categoriesWithCount.add(new CategoryItemWithNotCompleteTaskCount(id, categoryName, isSelected, categoryColor, hideStatus, notCompleteCount));
        }
        return categoriesWithCount;
    }
}
