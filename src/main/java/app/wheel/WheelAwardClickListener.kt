/*
 * On click, disables the wheel's spin button, then spins the wheel toward the award index held in
 * a shared ref.
 */
package app.wheel

import android.view.View
import com.sollatra.todolist.ui.games.wheel.WheelFragment
import kotlin.jvm.internal.Ref

class WheelAwardClickListener(
    private val fragment: WheelFragment,
    private val awardIndexRef: Ref.IntRef
) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.binding!!.spinButton.isEnabled = false
        // The element is read at click time, so any update made before the click is used.
        fragment.binding!!.luckyWheel.startSpin(awardIndexRef.element)
    }
}
