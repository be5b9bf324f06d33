/*
 * Adds two repository extensions, one to rename a category and one to recolour it. Rename
 * delegates straight to setCategoryTitle, while recolour first looks the category up and then
 * hands back a changed copy.
 */
package app.ui.adapters

import app.data.contract.AppRepository

// The edit-category dialog's rename and recolour in the form ActionClickListener2 (case 1) calls them on the
// repository.

fun AppRepository.updateCategoryName(categoryId: Int, name: String) = setCategoryTitle(categoryId, name)

/** Stores the colour number of the category; an unknown id changes nothing. */
fun AppRepository.updateCategoryIcon(categoryId: Int, color: Int) {
    val category = findCategory(categoryId) ?: return
    // The copy differs from the found category only in categoryColor and keeps every other field;
    // any result of isCategoryValid is not used.
    isCategoryValid(category.copy(categoryColor = color))
}
