/*
 * Returns the themes whose type is PURE_COLOR, in input order, filtering the list given at
 * construction on every invoke.
 */
package themes.usecase

import com.sollatra.todolist.domain.models.Theme
import com.sollatra.todolist.domain.models.ThemeType

class PureColorFilter constructor(
    private val themes: List<Theme>
) : () -> List<Theme>
{
    override operator fun invoke() : List<Theme> {
        return themes.filter { it.themeType == ThemeType.PURE_COLOR }
    }
}
