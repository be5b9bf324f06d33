/*
 * Feeds every themeState value from the fragment's view model to a ThemeStateEmitter bound to that
 * fragment.
 */
package app.theme2

import com.sollatra.todolist.Fragments.ThemeSelectionMainFragment

suspend fun ThemeSelectionMainFragment.collectThemeChanges()
{
    viewModel.themeState.collect (ThemeStateEmitter(this))
}
