/*
 * Shows the first-run tutorial half a second after being called. A tooltip anchored at the drawer
 * button shows the first text. Dismissing it starts a TutorialStep over both buttons with the
 * second and third texts. That step's final callback launches SetFirstTimeTutorialShownCoroutine
 * in the view model's scope.
 */
package app.main

import android.view.View
import app.helpers.TutorialStep
import com.sollatra.todolist.R
import com.sollatra.todolist.ui.main.MainFragment.MainFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.viewModelScope
import ui.morph.TooltipView

internal class FirstTimeTutorialJob(
    private val fragment: MainFragment,
    private val drawerIconBtn: View,
    private val newTaskListBtn: View,
) {
    suspend fun run() {
        delay(500)
        // The tooltip is a view, so it must be created and shown on the Android main thread. This
        // holds whichever dispatcher ran the delay.
        withContext(Dispatchers.Main) {
            // requireActivity throws if the fragment is no longer attached when the delay ends.
            val firstTimeTutorialView = TooltipView(fragment.requireActivity(), drawerIconBtn)
            firstTimeTutorialView.pointerMode = 1
            firstTimeTutorialView.alignMode = 2
            firstTimeTutorialView.dismissMode = 1

            val density = fragment.requireActivity().resources.displayMetrics.density
            firstTimeTutorialView.setTitle(fragment.getString(R.string.first_time_tutorial_text_1))
            firstTimeTutorialView.setTitleTextSize(14)
            firstTimeTutorialView.setContentTextSize(12)

            firstTimeTutorialView.dismissListener = TutorialStep(
                fragment.requireActivity(),
                drawerIconBtn,
                newTaskListBtn,
                fragment.getString(R.string.first_time_tutorial_text_2),
                fragment.getString(R.string.first_time_tutorial_text_3)
            ) {
                fragment.viewModel.run {
                    // viewModelScope keeps this launch alive after the fragment's view is gone,
                    // until the view model is cleared.
                    viewModelScope.launch { SetFirstTimeTutorialShownCoroutine() }
                }
            }
            firstTimeTutorialView.show()
        }
    }

}
