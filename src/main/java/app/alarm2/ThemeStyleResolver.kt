/*
 * Maps the app's selected theme id to a style resource by finding its theme entry and switching on
 * colorSet.
 */
package app.alarm2

import android.content.Context
import app.state.AttachFileState
import com.sollatra.todolist.R
import com.sollatra.todolist.ToDoList

class ThemeStyleResolver(val context: Context, variant: Int) {
    fun resolveThemeStyle(): Int {
        // first throws NoSuchElementException when no theme has the selected id.
        val template = AttachFileState.themes.first {
            it.id == (context.applicationContext as ToDoList).getSelectedTheme()
        }
        // Any colorSet outside 2 through 9 falls back to First_Theme.
        return when (template.colorSet) {
            2 -> R.style.Second_Theme
            3 -> R.style.Third_Theme
            4 -> R.style.Fourth_Theme
            5 -> R.style.Fifth_Theme
            6 -> R.style.Sixth_Theme
            7 -> R.style.Seventh_Theme
            8 -> R.style.Eighth_Theme
            9 -> R.style.Ninth_Theme
            else -> R.style.First_Theme
        }
    }
}
