package app.main.support

import com.sollatra.todolist.ui.main.MainActivity
import com.skydoves.balloon.Balloon

/**
 * Shows the FAB balloon unless its message was already shown
 **/
suspend fun MainActivity.initBalloons(balloon: Balloon) {
    val fabSequenceShow = checkIfFabMessageShown(viewModel)
    // The balloon is anchored to the FAB and shown only when the check returns false.
    if (!fabSequenceShow) {
        val anchorView = binding.fab
        balloon.showAlignTop(anchorView)
    }
}
