/*
 * Runs the in-app review use case on the IO dispatcher and returns its result to the suspended
 * caller.
 */
package app.main

import com.sollatra.todolist.ui.main.MainFragment.MainFragmentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun MainFragmentViewModel.ShowInAppReviewCoroutine() = withContext(Dispatchers.IO) { showInAppReviewUseCase() }

suspend fun MainFragmentViewModel.showInAppReview() = ShowInAppReviewCoroutine()
