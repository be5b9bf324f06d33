/*
 * Lookups over tasks and categories: a category list with an id, limit, count and offset, plus
 * finding a task or category by id, a check on each found item, and renaming by id.
 */
package app.data.contract;

import com.sollatra.todolist.domain.models.CategoryItem;
import com.sollatra.todolist.domain.models.TaskItem;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface ItemLookup {

    List<CategoryItem> getLookupList();

    int getLookupId();

    /**
     * Returns the live source the lookups read from.
     */
    Flow<List<CategoryItem>> getLookupSource();

    int getLookupLimit();

    int getLookupCount();

    int getLookupOffset();

    TaskItem findTask(int id);


    boolean isTaskVisible(TaskItem taskItem);

    CategoryItem findCategory(int id);



    boolean isCategoryValid(CategoryItem categoryItem);

    void renameItem(int id, String newName);
}
