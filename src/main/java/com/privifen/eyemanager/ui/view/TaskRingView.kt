/*
 * Draws two concentric progress rings: the outer one for the share of tasks done, the inner one
 * for the progress to the next credit level. setRatios clamps both to 0..1 and calls invalidate.
 */
package com.privifen.eyemanager.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.privifen.eyemanager.R

class TaskRingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private var outer = 0f
    private var inner = 0f

    private val trackPaint = ring(R.color.emerald_50)
    private val outerPaint = ring(R.color.emerald_600)
    private val innerPaint = ring(R.color.amber_300)

    private fun ring(colorRes: Int) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE; strokeWidth = 18f; strokeCap = Paint.Cap.ROUND
        color = ContextCompat.getColor(context, colorRes)
    }

    fun setRatios(outer: Float, inner: Float) {
        // Clamping keeps each sweep within one full turn.
        this.outer = outer.coerceIn(0f, 1f)
        this.inner = inner.coerceIn(0f, 1f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (width == 0 || height == 0) return
        val cx = width / 2f
        val cy = height / 2f
        // Both rings share the centre; the inset keeps the outer 18 px stroke inside the view, and
        // the 28 px step leaves a 10 px gap between strokes, so a 200 x 200 view gives radii 88
        // and 60.
        val r1 = minOf(cx, cy) - 12f
        val r2 = r1 - 28f
        for ((r, ratio, paint) in listOf(Triple(r1, outer, outerPaint), Triple(r2, inner, innerPaint))) {
            val oval = RectF(cx - r, cy - r, cx + r, cy + r)
            // Each ring gets its own full track, drawn before its progress arc so the arc lies on
            // top.
            canvas.drawArc(oval, 0f, 360f, false, trackPaint)
            // Starting at -90 puts zero at twelve o'clock and fills clockwise; a ratio of 0.25
            // ends at three o'clock.
            canvas.drawArc(oval, -90f, 360f * ratio, false, paint)
        }
    }
}
