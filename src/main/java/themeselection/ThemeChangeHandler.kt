/*
 * Logs the selected theme id to analytics, saves the selection, then finishes this activity and
 * those below it with the same affinity before launching MainActivity.
 */
package themeselection

import android.content.Intent
import android.os.Bundle
import com.sollatra.todolist.ui.main.MainActivity
import com.sollatra.todolist.ui.themes.ThemeSelectionDetailFragment.ThemeSelectionDetailFragment

suspend fun ThemeSelectionDetailFragment.handleThemeChange() {
    val bundle = Bundle()
    // The logged item_id falls back to 0 when no theme is selected.
    bundle.putInt(
        "item_id",
        viewModel.selectedThemeFlow.value?.id ?: 0
    )
    analytics.logEvent(bundle, "ThemeSelected")
    viewModel.saveSelectedTheme()
    requireActivity().finishAffinity()
    startActivity(Intent(requireContext(), MainActivity::class.java))
}
