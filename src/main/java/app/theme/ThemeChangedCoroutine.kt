/*
 * Logs the selected theme's id, or 0 when none is selected, as ThemeSelected, saves it, then
 * finishes the whole task and starts MainActivity afresh.
 */
package app.theme

import android.content.Intent
import android.os.Bundle
import com.sollatra.todolist.ui.main.MainActivity
import com.sollatra.todolist.ui.themes.themeDialog.SetThemeDialog

suspend fun SetThemeDialog.handleThemeChange() {
    val bundle = Bundle().apply {
        putInt("item_id", detailViewModel.selectedThemeFlow.value?.id ?: 0)
    }
    dialogFactory.logEvent(bundle, "ThemeSelected")
    detailViewModel.saveSelectedTheme()
    requireActivity().finishAffinity()
    startActivity(Intent(requireContext(), MainActivity::class.java))
}
