package navargs

import androidx.navigation.NavArgs

/**
 * The edit-category dialog's argument: the id of the category to edit (the "categoryId" bundle key).
 */
class EditCategoryFragmentArgs(val categoryId: Int) : NavArgs
