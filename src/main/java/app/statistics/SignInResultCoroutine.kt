/*
 * Hands a non-null sign-in intent to the analytics repository; a null intent or repository does
 * nothing.
 */
package app.statistics

import android.content.Intent
import com.sollatra.todolist.ui.main.MineFragment.MyStaticsFragmentViewModel

// The coroutine body
internal suspend fun runSignInResultCoroutine(viewModel: MyStaticsFragmentViewModel, signInIntent: Intent?) {
    viewModel.analyticsRepository?.signIn(signInIntent ?: return)
}
