/*
 * Wires the category picker around shared state. A collector mirrors viewModel.allCategories into
 * categories and redraws the adapter, and the create container swaps the list for the input form.
 * The save button either edits the entry at selectedIndex or builds a new CategoryItem, creates
 * and selects it, and closes the dialog. The inner listener sets selectedIndex and fills the form
 * on a row click, so a row click must come before save for the edit branch to target the right
 * entry.
 */
package com.sollatra.todolist.ui.main.TaskAddNew

// Left out: CategorySelectionNewFragment's first list collector, create/save handlers and row
// listener, written against a category model (CategoryID, CategoryName, CategoryDesc ...) and view
// model members the app doesn't have; the screen now runs CategorySelectionAdapter with
// app.recording.CategorySelectionListener, collectCategories and the shared click listeners. Kept
// unchanged for reference.
private fun CategorySelectionNewFragment.leftOutHandlers() {
        lifecycleScope.launch {
            // Collection stops when the fragment's lifecycle scope is cancelled; each emission
            // replaces the whole list and redraws every row.
            viewModel.allCategories.collect { list ->
                categories.clear()
                // categories is cleared and refilled in place rather than reassigned.
                categories.addAll(list)
                categoryAdapter.notifyDataSetChanged()
            }
        }
        binding.createNewContainer.setOnClickListener {

            // it is the clicked container, so the create control hides itself while the form is
            // open; the form opens with the name field enabled.
            it.visibility = View.GONE
            binding.tickIcon.visibility = View.GONE
            binding.cancelIcon.visibility = View.GONE
            binding.newCategoryContainer.visibility = View.VISIBLE
            binding.saveButton.visibility = View.VISIBLE
            binding.etCategoryNew.isEnabled = true
            binding.etCategoryNew.requestFocus()
            // Hides the text label and checkbox again and closes the keyboard, even though the
            // edit field was just focused above.
            resetCategoryInput()
        }

        binding.saveButton.setOnClickListener {
            // The label is visible after a row was clicked or inputs were reset, so this branch
            // edits the entry at selectedIndex; it indexes categoryList directly and assumes that
            // index still exists.
            if (binding.newCategoryText.isVisible) {
                //if new input is invisible it is a set label click
                viewModel.modifyCategory(
                    selectedIndex,
                    viewModel.categoryList[selectedIndex].copy(
                        CategoryName = binding.etCategoryNew.text.trim().toString(),
                        CategoryDesc = binding.newCategoryCheckBox.isChecked.toString()
                    )
                )
                // After an edit the form is reset but the dialog stays open, unlike the create
                // branch, which dismisses.
                resetCategoryInput()
            } else {
                //else Create Category Click
                binding.etCategoryNew.takeIf { it.text.isNotEmpty() }?.also {
                    // Reached only when the field has text; whitespace alone passes and trims to
                    // an empty name. The ID comes from the current count, e.g. three categories
                    // give ID 4, not from the highest ID in use.
                    val tempCategoryItem = CategoryItem(
                        CategoryID = viewModel.categoryList.size + 1,
                        CategoryName = it.text.trim().toString(),
                        CategoryDesc = binding.newCategoryCheckBox.isChecked.toString(),
                        CategoryDate = DateFormat.getDateTimeInstance(
                            DateFormat.MEDIUM,
                            DateFormat.SHORT
                        )
                            .format(System.currentTimeMillis()),
                        CategoryLastModifiedDate = DateFormat.getDateTimeInstance(
                            DateFormat.MEDIUM,
                            DateFormat.SHORT
                        )
                            .format(System.currentTimeMillis())
                    )
                    viewModel.createCategory(tempCategoryItem)
                    // Selected by the ID just built, not by anything returned from createCategory.
                    viewModel.selectCategory(tempCategoryItem.CategoryID)
                    resetCategoryInput()
                    // selectCategory runs before dismiss, so the new selection is set while the
                    // dialog is still showing.
                    dismiss()
                }
            }
        }
}

    /**
     * Row callbacks share selectedIndex with the save handler: a row click sets it, and the edit
     * branch of save reads it.
     */
    private inner class CategorySelectionListener : CategoryAdapter.CategorEventListener {
        override fun onCategoryClicked(item: CategoryItem, position: Int) {
            selectedIndex = position

            with(binding) {

                newCategoryText.text = item.CategoryName
                // CategoryDesc holds the checkbox as text; toBoolean is true only for "true" in
                // any letter case, so the placeholder's "True" reads as checked and null or any
                // other text reads as unchecked.
                newCategoryCheckBox.isChecked = item.CategoryDesc.toBoolean()

                // The position half is always true because selectedIndex was just set to position,
                // so only the name match decides the branch.
                if ((position == selectedIndex) && (item.CategoryName == viewModel.categoryList[selectedIndex].CategoryName)) {
                    // Both branches hide the list and show the form; this one leaves the edit
                    // field and the other controls as they already were.
                    createNewContainer.visibility = View.GONE
                    selectionRecycler.visibility = View.GONE
                    newCategoryContainer.visibility = View.VISIBLE
                    saveButton.isEnabled = true
                } else {
                    createNewContainer.visibility = View.GONE
                    selectionRecycler.visibility = View.GONE
                    newCategoryContainer.visibility = View.VISIBLE
                    newCategoryIcon.visibility = View.VISIBLE
                    newCategoryText.visibility = View.VISIBLE
                    saveButton.visibility = View.VISIBLE
                    newCategoryCheckBox.visibility = View.VISIBLE
                    saveButton.isEnabled = true
                    // Only this branch copies the name into the edit field, which the save handler
                    // later trims and stores.
                    etCategoryNew.setText(item.CategoryName)
                }
            }
        }

        override fun onEditCategoryClicked(item: CategoryItem, position: Int) {
            // Order matters: the item is deleted, a placeholder default is installed, and then a
            // new selection is picked.
            viewModel.deleteCategory(item.CategoryID)
            // The placeholder uses ID 0, and both dates are formatted from the current time in the
            // device locale.
            val tempItem = CategoryItem(0, "Delete", "True", DateFormat.getDateTimeInstance(DateFormat.MEDIUM,  DateFormat.SHORT).format(System.currentTimeMillis()), DateFormat.getDateTimeInstance(DateFormat.MEDIUM,  DateFormat.SHORT).format(System.currentTimeMillis()))
            viewModel.defaultCategory(tempItem)
            // A null live value counts as an empty list; the elvis binds before the comparison, so
            // this reads (size ?: 0) > 0.
            if (viewModel.categoryLive.value?.size ?: 0 > 0) {
                // Assumes the previous category has ID one lower; deleting the item with ID 1
                // selects ID 0.
                viewModel.selectCategory(item.CategoryID - 1)
            } else {
                viewModel.selectCategory(null)
            }

        }
        /**
         * Empty: a delete tap changes no state.
         */
        override fun onDeleteCategoryClicked(item: CategoryItem, position: Int) {

        }

    }
