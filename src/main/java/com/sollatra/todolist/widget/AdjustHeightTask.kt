/*
 * A Runnable for the widget 2 configuration screen that enlarges the preview container once, using
 * the heights layout has measured.
 */
package com.sollatra.todolist.widget

/**
 * Posted to the preview of the widget 2 configuration screen for users without premium: once
 * laid out, the preview grows by the height of the premium section, so that section shows below it.
 */
class AdjustHeightTask(private val activity: Widget2ConfigActivity, private val kind: Int) : Runnable {
    override fun run() {
        // Any kind other than 2 makes run do nothing.
        if (kind == 2) {
            val binding = activity.getBinding()
            // Both heights are measured values, zero before layout; a 300-pixel preview and a
            // 120-pixel premium section give 420.
            binding.subContainer.layoutParams.height =
                binding.subContainer.height + binding.premiumContainer.height
            // Changing layoutParams alone does not re-measure the view; requestLayout makes the
            // new height take effect.
            binding.subContainer.requestLayout()
        }
    }
}
