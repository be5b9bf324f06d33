package app.data.contract;

import com.sollatra.todolist.domain.models.CategoryItem;
import com.sollatra.todolist.domain.models.TaskItem;

import java.util.List;

/**
 * Lookup contract that pairs paging values with item searches by id.
 */
public interface ItemLookup {

    List getLookupList();

    int getLookupId();

    /**
     * Returns the cn.e_2 source the lookups read from.
     */
    cn.e_2 getLookupSource();

    int getLookupLimit();

    int getLookupCount();

    int getLookupOffset();

    TaskItem findTask(int id);


    boolean isTaskVisible(TaskItem taskItem);

    CategoryItem findCategory(int id);



    boolean isCategoryValid(CategoryItem categoryItem);

    void renameItem(int id, String newName);
}
