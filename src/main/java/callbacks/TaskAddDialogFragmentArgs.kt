/*
 * Builds the dialog's arguments from its navigation bundle, which carries a single int key.
 */
package callbacks

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the quick add-task dialog: the category the new task starts in, as the
 * main screen puts it ("selected_category_id"; 0, the default category, when none is given).
 */
data class TaskAddDialogFragmentArgs(
    val categoryId: Int = 0,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TaskAddDialogFragmentArgs {
            bundle.setClassLoader(TaskAddDialogFragmentArgs::class.java.classLoader)
            // A bundle that lacks the key, or holds a non-int under it, yields 0 here.
            return TaskAddDialogFragmentArgs(bundle.getInt("selected_category_id", 0))
        }
    }
}
