/*
 * Used as an Int callback that copies each selection count into both the fragment's view model and
 * the activity view model.
 */
package com.sollatra.todolist.ui.main.MainFragment

class MainFragmentSelectionHandler(private val fragment: MainFragment) :
    (Int) -> Unit {

    override fun invoke(count: Int) {
        fragment.viewModel.selectedCount.value = count
        fragment.mainActivityViewModel.value.countState.value = count
    }
}
