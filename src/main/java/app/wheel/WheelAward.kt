package app.wheel

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Ref
import wheel.WheelListener

/**
 * The wheel's target: the screen to leave when the spin ends and the name of the award won.
 */
class WheelAward(val fragment: Fragment, val awardName: Ref.ObjectRef<String?>) : WheelListener
