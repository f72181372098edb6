/*
 * Draws a static wheel of spokes from the view's center, plus a filled dot at the hub, sized to
 * the shorter side of the view.
 */
package com.privifen.eyemanager.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.privifen.eyemanager.R

import kotlin.math.cos
import kotlin.math.sin

/**
 * 散光轮（钟表刻度）自绘的静态图：12 条放射线 + 中心点，无动画。
 */
class AstigmatismChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private val spokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.emerald_950)
        strokeWidth = 4f
        strokeCap = Paint.Cap.ROUND
    }
    private val hubPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.emerald_600)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        // Half the shorter side keeps every spoke inside the view; in a 200×100 view r is 50, so
        // the horizontal spokes stop short of the left and right edges.
        val r = minOf(width, height) / 2f
        // 12 条钟表刻度放射线（每 30°）
        for (i in 0 until 12) {
            // Angle 0 points right, and because screen y grows downward, i = 3 (90°) points
            // straight down and the spokes advance clockwise.
            val angle = Math.toRadians(i * 30.0)
            val x = cx + r * cos(angle).toFloat()
            val y = cy + r * sin(angle).toFloat()
            canvas.drawLine(cx, cy, x, y, spokePaint)
        }
        // 中心圆点
        canvas.drawCircle(cx, cy, 16f, hubPaint)
    }
}
