/*
 * Hands out the lookup's getLookupSource flow unchanged; this class adds no filter or mapping.
 */
package usecases

import app.data.contract.ItemLookup
import com.sollatra.todolist.domain.models.CategoryItem
import kotlinx.coroutines.flow.Flow

/**
 * The categories that are not hidden, sent again after every change.
 */
class GetCategoryListUseCase(val repository: ItemLookup) {

    fun categoryListFlow(): Flow<List<CategoryItem>> = repository.getLookupSource()
}
