// Stand-in for konfetti (nl.dionsegijn:konfetti-core is not served, so konfetti-xml, which needs it, is not used):
// own code written from the app's caller (GameDoneFragment), plain particles drawn by KonfettiView.
// One burst: where and how particles leave, how they look and how long they live. Angles are in degrees (0 = right,
// 90 = down, 270 = up); spread is the width of the cone around the angle; speed and maxSpeed in dp per frame (60 fps);
// timeToLive and delay in milliseconds.
package nl.dionsegijn.konfetti.core

import nl.dionsegijn.konfetti.core.emitter.EmitterConfig
import nl.dionsegijn.konfetti.core.models.Shape
import nl.dionsegijn.konfetti.core.models.Size

data class Party(
    val angle: Int = 0,
    val spread: Int = 360,
    val speed: Float = 30f,
    val maxSpeed: Float = 0f,
    val damping: Float = 0.9f,
    val size: List<Size> = listOf(Size.SMALL, Size.LARGE),
    val colors: List<Int> = listOf(0xfce18a, 0xff726d, 0xf4306d, 0xb48def),
    val shapes: List<Shape> = listOf(Shape.Square, Shape.Circle),
    val timeToLive: Long = 2000,
    val fadeOutEnabled: Boolean = true,
    val position: Position = Position.Relative(0.5, 0.5),
    val delay: Int = 0,
    val rotation: Rotation = Rotation(),
    val emitter: EmitterConfig
)
