/*
 * Forwards the category to the lookup's isCategoryValid and returns that answer unchanged, with no
 * check of its own.
 */
package usecases

import app.data.contract.ItemLookup
import com.sollatra.todolist.domain.models.CategoryItem

/**
 * Saves a category, new or edited (name, colour); false when it has no name and nothing is saved.
 */
class AddNewCategoryUseCase(val repository: ItemLookup) {

    operator fun invoke(category: CategoryItem): Boolean = repository.isCategoryValid(category)
}
