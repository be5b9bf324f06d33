/*
 * Custom view that draws each rectangle in bars as a rounded bar in one fixed colour. The bar
 * geometry is fixed in init, and maxBarCount is derived from the screen width. The amplitude list
 * is exposed through getAmplitudes, while draw reads only bars.
 */
package com.sollatra.todolist.utils.Helpers

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class WaveformView(context: Context, attributeSet: AttributeSet): View(context,attributeSet){
    private val amplitudes = ArrayList<Float>()
    fun getAmplitudes(): ArrayList<Float> = amplitudes
    private val bars = ArrayList<RectF>()
    private val paint = Paint()
    private val barWidth: Float
    private val barSpacing: Float
    private val maxBarHeight: Float
    private val maxBarCount: Int
    private val viewWidth: Float
    private val cornerRadius: Float

    override fun draw(canvas: Canvas) {
        // Bars are painted after the default drawing, so they sit on top of the background.
        super.draw(canvas)
        for (bar in bars){
            canvas.drawRoundRect(bar,cornerRadius,cornerRadius,paint)
        }
    }

    init {
        paint.color = Color.rgb(240,192,240)
        cornerRadius = 6f
        barSpacing = 9f
        barWidth = 6f
        maxBarHeight = 300f
        // Uses the full display width, not the view's measured width.
        viewWidth = resources.displayMetrics.widthPixels.toFloat()
        // With a 1080-pixel-wide screen, 1080 / (6 + 9) = 72 bars fit.
        maxBarCount = (viewWidth / (barWidth + barSpacing)).toInt()
    }
}
