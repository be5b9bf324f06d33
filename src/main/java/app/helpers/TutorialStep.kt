/*
 * Runs the first step of a two-tooltip tutorial. When a preceding tooltip is dismissed, it shows
 * the title on secondaryView. It then hands over to TutorialQueryStep, which shows the subtitle on
 * view and finally calls onEnd.
 */
package app.helpers

import android.content.Context
import android.view.View
import guide.TooltipDismissListener
import ui.morph.TooltipView

class TutorialStep : TooltipDismissListener {
    val context: Context
    val view: View
    val secondaryView: View
    val title: String
    val subtitle: String
    val onEnd: () -> Unit

    constructor(
        context: Context,
        view: View,
        secondaryView: View,
        title: String,
        subtitle: String,
        onEnd: () -> Unit
    ) {
        this.context = context
        this.view = view
        this.secondaryView = secondaryView
        this.title = title
        this.subtitle = subtitle
        this.onEnd = onEnd
    }

    // Shows the title tooltip on the secondary view; its dismissal starts the subtitle step.
    override fun onDismiss() {
        // The next step is created here, but it only runs once the title tooltip is dismissed,
        // because it serves as that tooltip's dismiss listener.
        val tutorialQueryStep =
            TutorialQueryStep(this.context, this.view, this.subtitle, this.onEnd)
        TooltipView(this.context, this.secondaryView).apply {
            alignMode = 2
            dismissMode = 2
            pointerMode = 1
            setTitle(this@TutorialStep.title)
            setTitleTextSize(14)
            setContentTextSize(12)
            dismissListener = tutorialQueryStep
        }.show()
    }

}
