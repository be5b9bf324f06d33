/*
 * Turns a template tap into navigation to the template detail screen, passing the id at the tapped
 * position as "templateId".
 */
package templates

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.ui.adapters.TemplateAdapter
import com.sollatra.todolist.R
import com.sollatra.todolist.ui.main.TaskAddNew.TemplateListNewFragment

/**
 * Opens the picked template (ids 1 to 10) for a new task.
 */
class TemplateItemListener(private val fragment: TemplateListNewFragment) : TemplateAdapter.TemplateListener {
    override fun onTemplateSelected(position: Int, templateIds: ArrayList<Int>) {
        val navController = fragment.findNavController()
        // The destination check skips navigate once the list is no longer on top, so a repeated
        // quick tap does nothing.
        if (navController.currentDestination?.id == R.id.templateListNewFragment) {
            navController.navigate(R.id.templateDetailNewFragment, bundleOf("templateId" to templateIds[position]))
        }
    }
}
