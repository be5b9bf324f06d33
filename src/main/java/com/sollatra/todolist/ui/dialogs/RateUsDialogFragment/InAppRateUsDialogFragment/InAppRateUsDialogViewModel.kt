/*
 * Holds a Boolean state flow that starts false, plus the injected repository; state gives a
 * read-only view, while mutableState hands out the same writable flow.
 */
package com.sollatra.todolist.ui.dialogs.RateUsDialogFragment.InAppRateUsDialogFragment

import androidx.lifecycle.ViewModel
import app.data.contract.AppRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class InAppRateUsDialogViewModel @Inject constructor(
    val toDoListRepository: AppRepository
): ViewModel() {

    private val _state = MutableStateFlow(false)
    val state = _state.asStateFlow()

    // The name the rate-us handlers write it through.
    val mutableState get() = _state
}
