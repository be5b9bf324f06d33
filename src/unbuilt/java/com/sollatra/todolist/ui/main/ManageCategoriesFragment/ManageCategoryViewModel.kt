package com.sollatra.todolist.ui.main.ManageCategoriesFragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.contract.AppRepository
import app.domain.tasks.DeleteCategoryUseCase
import app.managecategories.FetchCategoriesCoroutine
import managecategories.FetchSelectedCategoryCoroutine
import com.sollatra.todolist.domain.use_cases.TaskAdd.TaskAddUseCases
import app.billing.NotificationSettingsStore
import alarms.AlarmHelper
import ads.AdRepository
import usecases.task.DeleteTaskUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The constructor parameter names do not match their types; go by the types when tracing which
 * dependency is used.
 */
@HiltViewModel
class ManageCategoryViewModel @Inject constructor(
  private val categoryRepository: AlarmHelper,
  private val taskRepository: DeleteCategoryUseCase,
  private val analyticsTracker: DeleteTaskUseCase,
  private val preferences: NotificationSettingsStore,
  private val taskAddUseCases: TaskAddUseCases,
  private val adRepository: AdRepository,
  private val toDoListRepository: AppRepository
) : ViewModel() {
   val categoriesFlow = MutableStateFlow<List<Category>>(listOf())
   /**
    * This is the same mutable flow, not a read-only view, so callers can change its value.
    */
   val categoriesState = categoriesFlow
  private val selectedCategoryFlow = MutableStateFlow<Int?>(null)
  val selectedCategoryState: StateFlow<Int?> = selectedCategoryFlow.asStateFlow()
  /**
   * -1 is the initial value, set before any category is chosen.
   */
  val selectedCategoryId = MutableLiveData<Int>(-1)

  /**
   * Both fetch coroutines start when the view model is created and run in parallel, so their order
   * of completion is not fixed; they stop when viewModelScope is cancelled.
   */
  init {
    viewModelScope.launch {
      FetchCategoriesCoroutine(this@ManageCategoryViewModel).invoke()
    }

    viewModelScope.launch {
      FetchSelectedCategoryCoroutine(this@ManageCategoryViewModel).invoke()
    }
  }
}
