/*
 * Acts when the wheel's spin animation ends. It navigates to the game-done screen with the award
 * name, clears the wheel's spinning flag, then clears the view's animation. The start, cancel and
 * repeat callbacks do nothing.
 */
package ui.wheel

import android.animation.Animator
import android.os.Bundle
import android.util.Log
import app.wheel.WheelAward
import androidx.navigation.fragment.NavHostFragment as NavControllerProvider
import com.sollatra.todolist.R
import com.sollatra.todolist.ui.games.wheel.WheelFragment
import com.sollatra.todolist.utils.luckywheel.LuckyWheel
import com.sollatra.todolist.utils.luckywheel.WheelView
import kotlin.jvm.internal.Ref

class WheelAnimatorListener(private val wheelView: WheelView) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        wheelView.reachTargetListener?.run {
            // The reach-target listener must be a WheelAward, and its fragment a WheelFragment, or
            // these casts throw ClassCastException.
            val wheelAward = this as WheelAward
            (wheelAward.fragment as WheelFragment).apply {
                (wheelAward.awardName as Ref.ObjectRef<*>).also {
                    Log.d(logTag, "setLuckyWheelReachTheTarget: awardName: ${it.element}")
                    val args = Bundle().apply {
                        // The Ref's element is read only now, at animation end, so it holds
                        // whatever was last assigned; a null element passes a null string.
                        putString("awardName", it.element as String?)
                    }
                    NavControllerProvider.findNavController(this)
                        .navigate(
                            R.id.action_wheelWinFragment_to_gameDoneFragment,
                            args,
                            null
                        )
                }
            }
        }

        wheelView.spinListener?.run {
            val luckyWheel = this as LuckyWheel
            // Skipped when no spin listener is set.
            luckyWheel.spinning = false
        }

        // Runs whether or not either listener was present.
        wheelView.clearAnimation()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
