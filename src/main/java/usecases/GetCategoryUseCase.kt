/*
 * Passes the id straight to the lookup's findCategory and returns its result, null included.
 */
package usecases

import app.data.contract.ItemLookup
import com.sollatra.todolist.domain.models.CategoryItem

/**
 * Reads one stored category by id; null when there is none.
 */
class GetCategoryUseCase(val repository: ItemLookup) {

    operator fun invoke(id: Int): CategoryItem? = repository.findCategory(id)
}
