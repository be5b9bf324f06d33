/*
 * Activity-shared view model that holds the category screen's state together with the repositories
 * and use cases its helper coroutines work with. Construction starts two independent coroutines in
 * viewModelScope, and both are cancelled when the view model is cleared. The flows and LiveData
 * start as an empty list, null and -1. They are public and mutable, so code outside the class can
 * write them.
 */
package com.sollatra.todolist.ui.main.ManageCategoriesFragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.contract.AppRepository
import app.domain.tasks.DeleteCategoryUseCase
import app.managecategories.fetchCategoriesCoroutine
import managecategories.FetchSelectedCategoryCoroutine
import com.sollatra.todolist.domain.use_cases.TaskAdd.TaskAddUseCases
import app.billing.NotificationSettingsStore
import alarm.AlarmHelper
import ads.AdRepository
import usecases.task.DeleteTaskUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import com.google.android.gms.ads.nativead.NativeAd
import com.sollatra.todolist.domain.models.CategoryItemWithNotCompleteTaskCount

@HiltViewModel
class ManageCategoryViewModel @Inject constructor(
  val premiumStatus: AlarmHelper,
  val taskRepository: DeleteCategoryUseCase,
  private val analyticsTracker: DeleteTaskUseCase,
  private val preferences: NotificationSettingsStore,
  val taskAddUseCases: TaskAddUseCases,
  val adRepository: AdRepository,
  val toDoListRepository: AppRepository
) : ViewModel() {
   val categoriesFlow = MutableStateFlow<List<CategoryItemWithNotCompleteTaskCount>>(listOf())
   /**
    * Refers to the same MutableStateFlow, not a read-only view, so a write through either name is
    * seen through both.
    */
   val categoriesState = categoriesFlow
  val selectedCategoryFlow = MutableStateFlow<NativeAd?>(null)
  /**
   * Read-only view of selectedCategoryFlow for observers.
   */
  val selectedCategoryState: StateFlow<NativeAd?> = selectedCategoryFlow.asStateFlow()
  val selectedCategoryId = MutableLiveData<Int>(-1)

  /** The repository the edit dialog renames and recolours a category through (ActionClickListener2). */
  val categoryRepository get() = toDoListRepository

  init {
    // Separate launches let the two loads run concurrently, so neither waits for the other.
    viewModelScope.launch {
      fetchCategoriesCoroutine()
    }

    viewModelScope.launch {
      FetchSelectedCategoryCoroutine(this@ManageCategoryViewModel).invoke()
    }
  }
}
