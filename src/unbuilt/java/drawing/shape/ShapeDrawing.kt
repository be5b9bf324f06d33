/*
 * Draws a Shape into a size-by-size square at the canvas origin, choosing the drawing call by the
 * shape's kind. Images are first tinted with the paint's color or given its alpha.
 */
package drawing.shape

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.os.Build
import models.Shape
import models.Shape.Image
import models.Shape.Line
import models.Shape.Oval
import models.Shape.Rectangle

internal fun Shape.drawShape(canvas: Canvas, paint: Paint, size: Float) {
    when (this) {
        Rectangle ->
            canvas.drawRect(0F, 0F, size, size, paint)
        Oval -> {
            // The shared Oval.rect is reused and overwritten on each call instead of allocating a
            // rectangle per draw.
            Oval.rect.set(0F, 0F, size, size)
            canvas.drawOval(Oval.rect, paint)
        }
        is Line -> {
            val lineHeight = 0F * size
            // For size 100, lineHeight is 0 and top is 50, so the rectangle spans 50 to 50.
            val top = (size - lineHeight) / 2f
            canvas.drawRect(0F, top, size, top + lineHeight, paint)
        }
        is Image -> {
            if (tinted)
                // BlendModeColorFilter needs API 29 (Q), so older versions use the PorterDuff
                // overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    drawable.colorFilter =
                        BlendModeColorFilter(paint.color, BlendMode.SRC_IN)
                else
                    drawable.setColorFilter(paint.color, PorterDuff.Mode.SRC_IN)
            else
                drawable.alpha = paint.alpha
            val actualSize = (size * scale).toInt()
            // For size 100 and scale 0.5, actualSize is 50 and top is 25, so the image is centered
            // vertically at full width.
            val top = ((size - actualSize) / 2f).toInt()
            drawable.setBounds(0, top, size.toInt(), top + actualSize)
            drawable.draw(canvas)
        }
    }

}
