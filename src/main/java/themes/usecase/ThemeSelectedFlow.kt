/*
 * Turns a flow of theme ids into a flow of Theme objects. Each collect wraps the downstream
 * collector in SelectedThemeCollector. For every incoming id, that collector fetches the theme
 * list through store's repository and emits the theme with the matching id.
 */
package themes.usecase

import com.sollatra.todolist.domain.models.Theme
import app.billing.AdCallbackHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ThemeSelectedFlow (
    private val flow: Flow<Int>,
    private val store: AdCallbackHandler
) : Flow<Theme> {
    override suspend fun collect(collector: FlowCollector<Theme>) {
        flow.collect(
            SelectedThemeCollector(
                collector,
                store
            )
        )
    }

    private class SelectedThemeCollector(
        private val collector: FlowCollector<Theme>,
        private val store: AdCallbackHandler
    ) : FlowCollector<Int> {

        /**
         * first emits the earliest theme whose id matches. If no theme has the id, it throws
         * NoSuchElementException, which ends collect.
         */
        override suspend fun emit(value: Int) {
                // resolve stored item
                collector.emit (
                    store.repositoryProvider.repository.getThemes().first { it.id == value }
                )
        }
    }
}
