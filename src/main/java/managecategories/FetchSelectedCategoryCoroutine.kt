/*
 * Called from a coroutine, invoke follows the premium status flow and, while the user is free,
 * streams native ads into the view model's selectedCategoryFlow. It suspends for as long as the
 * status flow keeps running.
 */
package managecategories

import com.sollatra.todolist.ui.main.ManageCategoriesFragment.ManageCategoryViewModel

/**
 * The native ad under the category list: none for a premium user; for a free user each loaded ad goes to
 * selectedCategoryFlow, which the screen binds.
 */
class FetchSelectedCategoryCoroutine(private val viewModel: ManageCategoryViewModel) {

    suspend fun invoke() {
        viewModel.premiumStatus.getPremiumStatus().collect { isPremium ->
            if (!isPremium) {
                viewModel.adRepository.setAdUnitId("ca-app-pub-0000000000000000/0000000000")
                viewModel.adRepository.nativeAds().collect { ad ->
                    viewModel.selectedCategoryFlow.value = ad
                }
            }
        }
    }
}
