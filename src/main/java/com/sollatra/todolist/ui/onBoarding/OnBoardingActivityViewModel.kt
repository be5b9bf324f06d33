/*
 * Hilt ViewModel that hands the injected AppRepository to OnBoardingActivity, which reads login
 * and theme state through it.
 */
package com.sollatra.todolist.ui.onBoarding

import androidx.lifecycle.ViewModel
import app.data.contract.AppRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OnBoardingActivityViewModel @Inject constructor(val repository: AppRepository) : ViewModel()
