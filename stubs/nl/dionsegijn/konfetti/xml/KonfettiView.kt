// Stand-in for konfetti (nl.dionsegijn:konfetti-core is not served, so konfetti-xml, which needs it, is not used):
// own code written from the app's caller (GameDoneFragment), plain particles drawn by KonfettiView.
// The view runs each started party: after its delay it emits its particles over the emitter's time, each flying off
// within the party's cone, slowed by damping, pulled down a little, turning, and fading out at the end of its life.
package nl.dionsegijn.konfetti.xml

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.models.Shape
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.random.Random

open class KonfettiView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private class Particle(
        var x: Float, var y: Float, var vx: Float, var vy: Float,
        val sizePx: Float, val color: Int, val shape: Shape,
        var rotation: Float, val rotationSpeed: Float, val bornAt: Long
    )

    private class PartyRun(val party: Party, val startedAt: Long) {
        val particles = ArrayList<Particle>()
        var emitted = 0L
    }

    private val systems = ArrayList<PartyRun>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var lastFrame = 0L

    /**
     * This view has no stopGracefully or reset, unlike konfetti's, so a started party runs until
     * all its particles are gone.
     */
    fun start(party: List<Party>) {
        val now = SystemClock.uptimeMillis()
        party.forEach { systems.add(PartyRun(it, now)) }
        lastFrame = now
        invalidate()
    }

    fun start(vararg party: Party) = start(party.toList())

    /** Whether any party still has particles to emit or to draw. */
    fun isActive(): Boolean = systems.isNotEmpty()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (systems.isEmpty()) return
        val now = SystemClock.uptimeMillis()
        val frames = min(max(now - lastFrame, 1L), 100L) / (1000f / 60f)
        lastFrame = now
        val density = resources.displayMetrics.density
        val iterator = systems.iterator()
        while (iterator.hasNext()) {
            val system = iterator.next()
            emit(system, now, density)
            update(system, now, frames, density)
            system.particles.forEach { draw(canvas, it, system.party, now) }
            val age = now - system.startedAt - system.party.delay
            if (system.particles.isEmpty() && age > system.party.emitter.emittingTime) iterator.remove()
        }
        if (systems.isNotEmpty()) postInvalidateOnAnimation()
    }

    private fun emit(system: PartyRun, now: Long, density: Float) {
        val party = system.party
        val age = now - system.startedAt - party.delay
        if (age < 0) return
        val config = party.emitter
        val due = if (config.emittingTime <= 0) config.total
        else min(config.total, (config.total * age / config.emittingTime) + 1)
        val position = party.position as Position.Relative
        while (system.emitted < due) {
            system.emitted++
            val direction = Math.toRadians(party.angle + (Random.nextFloat() - 0.5) * party.spread)
            val speed = if (party.maxSpeed > party.speed)
                party.speed + Random.nextFloat() * (party.maxSpeed - party.speed) else party.speed
            val rotation = party.rotation
            system.particles.add(
                Particle(
                    x = (position.x * width).toFloat(),
                    y = (position.y * height).toFloat(),
                    vx = (cos(direction) * speed * density).toFloat(),
                    vy = (sin(direction) * speed * density).toFloat(),
                    sizePx = party.size.random().sizeInDp * density,
                    color = party.colors.random(),
                    shape = party.shapes.random(),
                    rotation = Random.nextFloat() * 360f,
                    rotationSpeed = if (rotation.enabled)
                        rotation.speed * (1f + (Random.nextFloat() * 2f - 1f) * rotation.variance) * 8f else 0f,
                    bornAt = now
                )
            )
        }
    }

    private fun update(system: PartyRun, now: Long, frames: Float, density: Float) {
        val party = system.party
        val damping = party.damping.pow(frames)
        system.particles.removeAll { now - it.bornAt > party.timeToLive || it.y > height + it.sizePx * 2 }
        system.particles.forEach {
            it.vx *= damping
            it.vy = it.vy * damping + GRAVITY * density * frames
            it.x += it.vx * frames
            it.y += it.vy * frames
            it.rotation += it.rotationSpeed * frames
        }
    }

    private fun draw(canvas: Canvas, particle: Particle, party: Party, now: Long) {
        val alpha = if (party.fadeOutEnabled) {
            val left = party.timeToLive - (now - particle.bornAt)
            (255 * min(1f, left / FADE_MILLIS.toFloat())).toInt().coerceIn(0, 255)
        } else 255
        paint.color = particle.color
        paint.alpha = alpha
        val half = particle.sizePx / 2f
        when (particle.shape) {
            // Shapes stay flat: squares turn only in the plane and circles do not turn, whereas
            // konfetti's particles also flip in 3D.
            Shape.Circle -> canvas.drawCircle(particle.x, particle.y, half, paint)
            Shape.Square -> {
                canvas.save()
                canvas.rotate(particle.rotation, particle.x, particle.y)
                canvas.drawRect(particle.x - half, particle.y - half, particle.x + half, particle.y + half, paint)
                canvas.restore()
            }
        }
    }

    private companion object {
        /** dp per frame added to the falling speed each frame. */
        const val GRAVITY = 0.2f
        const val FADE_MILLIS = 500L
    }
}
