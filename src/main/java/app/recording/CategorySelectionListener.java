/*
 * Handles check and delete events from a category list adapter. The item at the given position
 * becomes the single selected one, the list is pushed back into the owning fragment, the adapter
 * is refreshed and that item's id is stored as the fragment's selected index. Both handlers share
 * these steps, but the check handler changes selection flags only when isChecked is true.
 */
package app.recording;

import com.sollatra.todolist.domain.models.CategoryItem;
import com.sollatra.todolist.ui.main.TaskAddNew.CategorySelectionNewFragment;

import app.ui.adapters.CategorySelectionAdapter;

import java.util.ArrayList;
import java.util.Iterator;

public final class CategorySelectionListener implements CategorySelectionAdapter.OnCategoryActionListener {
    public final CategorySelectionNewFragment fragment;

    public CategorySelectionListener(CategorySelectionNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCategoryChecked(int position, ArrayList<CategoryItem> items, boolean isChecked) {
        CategorySelectionNewFragment owner = this.fragment;
        if (isChecked) {
            CategorySelectionNewFragment.resetCategoryInput(owner);
            // Clearing every item first keeps at most one item selected. Position must be a valid
            // index or items.get throws.
            Iterator<CategoryItem> iterator = items.iterator();
            while (iterator.hasNext()) {
                CategoryItem categoryItem = iterator.next();
                categoryItem.setSelected(false);
            }
            CategoryItem categoryItem2 = items.get(position);
            categoryItem2.setSelected(true);
            owner.categories = items;
        }
        int i = CategorySelectionNewFragment.defaultValue;
        owner.getCategoryAdapter().notifyDataSetChanged();
        owner.selectedIndex = items.get(position).getId();
    }

    @Override
    public final void onCategoryDeleted(int position, ArrayList<CategoryItem> items) {
        CategorySelectionNewFragment owner = this.fragment;
        CategorySelectionNewFragment.resetCategoryInput(owner);
        Iterator<CategoryItem> iterator = items.iterator();
        while (iterator.hasNext()) {
            CategoryItem categoryItem = iterator.next();
            categoryItem.setSelected(false);
        }
        CategoryItem categoryItem2 = items.get(position);
        categoryItem2.setSelected(true);
        owner.categories = items;
        owner.getCategoryAdapter().notifyDataSetChanged();
        owner.selectedIndex = items.get(position).getId();
    }
}
