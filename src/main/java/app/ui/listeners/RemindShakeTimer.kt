/*
 * Counts down 30 seconds in 1-second ticks and replays the shake animation on the window's
 * ivRemind view at each tick; finishing does nothing.
 */
package app.ui.listeners

import android.os.CountDownTimer
import android.view.View
import android.view.animation.AnimationUtils
import com.sollatra.todolist.R

class RemindShakeTimer(
    val target: OutsideAppWindow
) : CountDownTimer(30000, 1000) {

    override fun onTick(millisUntilFinished: Long) {

        val anim = AnimationUtils.loadAnimation(target.context, R.anim.shake)
        val imageButton = target.rootView.findViewById<View>(R.id.ivRemind)
        imageButton!!.startAnimation(anim)
    }

    override fun onFinish() {
    }
}
