/*
 * Rebuilds the screen's arguments from a navigation Bundle; a missing key falls back to the same
 * default as the constructor.
 */
package app.task.callbacks

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the full add/edit-task screen: the task to edit (-1 adds a new one) and
 * the category a new task starts in, as the main screen puts it ("selected_category_id").
 */
data class TaskAddOldFragmentArgs(
    val taskId: Int = -1,
    val categoryId: Int = 0,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TaskAddOldFragmentArgs {
            bundle.setClassLoader(TaskAddOldFragmentArgs::class.java.classLoader)
            // The category is read under the key selected_category_id, not categoryId, so a bundle
            // holding only categoryId leaves it at 0; a missing taskId gives -1.
            return TaskAddOldFragmentArgs(bundle.getInt("taskId", -1), bundle.getInt("selected_category_id", 0))
        }
    }
}
