/*
 * Returns the themes whose type is TEXTURE, in input order, filtering the list given at
 * construction on every invoke.
 */
package themes.usecase

import com.sollatra.todolist.domain.models.Theme
import com.sollatra.todolist.domain.models.ThemeType

class TextureFilter constructor(
    private val themes: List<Theme>
) : () -> List<Theme>
{
    override operator fun invoke() : List<Theme> {
        return themes.filter { it.themeType == ThemeType.TEXTURE }
    }
}
