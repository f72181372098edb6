/*
 * Draws two pairs of bars, one for the left eye and one for the right, each pair being a baseline
 * bar and a measured bar scaled against the largest of the four values. setValues stores the
 * numbers and calls invalidate. onDraw then redraws both groups from those fields, along with a
 * bottom axis, eye labels and a signed difference above each pair.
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

import kotlin.math.max

/**
 * 基准对比柱图。
 * 左右眼两组：每组"基准（浅）"+"实测（深）"两根柱，顶部显示差值（实测-基准）。
 */
class BaselineCompareView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private var leftBase = 0f
    private var leftActual = 0f
    private var rightBase = 0f
    private var rightActual = 0f

    private val basePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.emerald_200)
    }
    private val actualPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.emerald_600)
    }
    private val diffPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.cyan_600)
        textSize = 24f
        textAlign = Paint.Align.CENTER
    }
    private val axisPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.divider)
        strokeWidth = 2f
    }
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.text_secondary)
        textSize = 22f
        textAlign = Paint.Align.CENTER
    }

    /** 注入左右眼基准/实测值并触发重绘。 */
    fun setValues(lb: Float, la: Float, rb: Float, ra: Float) {
        leftBase = lb; leftActual = la; rightBase = rb; rightActual = ra
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Skips drawing before the view has a size.
        if (width == 0 || height == 0) return
        val pad = 40f
        // The bottom 40 px are kept for the eye labels; bars grow up from this axis line.
        val baseH = height - pad
        // The floor of 1 keeps the division in drawGroup away from zero, and makes values below 1
        // draw as fractions of full height rather than filling it.
        val maxVal = maxOf(leftBase, leftActual, rightBase, rightActual, 1f)
        val halfW = width / 2f
        // 底轴
        canvas.drawLine(0f, baseH, width.toFloat(), baseH, axisPaint)
        val groupW = halfW * 0.24f

        fun drawGroup(cx: Float, base: Float, actual: Float, label: String) {
            // Heights are proportional to maxVal, with the top 40 px kept for the difference text:
            // with height 240 (baseH 200), base 2 and actual 3, maxVal is 3, so bh is about 107
            // and ah is 160.
            val bh = (base / maxVal) * (baseH - pad)
            val ah = (actual / maxVal) * (baseH - pad)
            // The baseline bar ends 6 px left of the group center and the measured bar starts 6 px
            // right of it, leaving a 12 px gap.
            val left = cx - groupW - 6f
            val right = cx + 6f
            canvas.drawRoundRect(RectF(left, baseH - bh, left + groupW, baseH), 6f, 6f, basePaint)
            canvas.drawRoundRect(RectF(right, baseH - ah, right + groupW, baseH), 6f, 6f, actualPaint)
            canvas.drawText(label, cx, height - 12f, labelPaint)
            // 差值：实测-基准，非负时带 + 号
            val diff = actual - base
            val sign = if (diff >= 0f) "+" else ""
            // The text sits 10 px above the taller bar; base 2 and actual 3 give +1.0, while base
            // 3 and actual 2 give -1.0, with the minus coming from the format itself.
            canvas.drawText("$sign${String.format("%.1f", diff)}", cx, baseH - max(bh, ah) - 10f, diffPaint)
        }
        // Group centers sit at one quarter and three quarters of the width.
        drawGroup(halfW / 2f, leftBase, leftActual, context.getString(R.string.view_eye_left))
        drawGroup(halfW + halfW / 2f, rightBase, rightActual, context.getString(R.string.view_eye_right))
    }
}
