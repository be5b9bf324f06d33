/*
 * Runs the last step of a two-tooltip tutorial. When the tooltip it listens to is dismissed, it
 * shows a tooltip with the subtitle on the given view. Dismissing that tooltip then calls onEnd
 * through a ListenerAdapter.
 */
package app.helpers

import android.content.Context
import android.view.View
import guide.TooltipDismissListener
import ui.morph.TooltipView

// Shared callback: the fields hold either the tutorial step state or the query state,
// depending on which interface the instance is used through.
class TutorialQueryStep : TooltipDismissListener {
    /**
     * The fields are typed Any and cast back in onDismiss. The only constructor stores a Context,
     * a View and a () -> Unit, so those casts match.
     */
    val context: Any
    val view: Any
    val subtitle: String
    val onEnd: Any

    constructor(
        context: Context,
        view: View,
        subtitle: String,
        onEnd: () -> Unit
    ) {
        this.context = context
        this.view = view
        this.subtitle = subtitle
        this.onEnd = onEnd
    }

    override fun onDismiss() {
        val context = this.context as Context
        val taskEditViewListener = view as View
        val tutorialEnd = subtitle
        val endListener = onEnd as () -> Unit

        val tutorialDetailViewTutorialListener =
            ListenerAdapter(endListener)
        TooltipView(context, taskEditViewListener).apply {
            // These are the same align, dismiss and pointer modes and text sizes that TutorialStep
            // uses for its tooltip.
            alignMode = 2
            dismissMode = 2
            pointerMode = 1
            setTitle(tutorialEnd)
            setTitleTextSize(14)
            setContentTextSize(12)
            dismissListener = tutorialDetailViewTutorialListener
        }.show()
    }

}
