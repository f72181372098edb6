/*
 * Draws a week bar chart of up to seven integer values, with a day label under each column.
 * setValues stores the data and calls invalidate, and onDraw then scales each bar against the
 * largest value. Each column gets a full-height track, a dark lower section, a lighter upper cap
 * and a label from a string array indexed by column position.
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

class WeekBarChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.emerald_100)
    }
    private val filledPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.emerald_600)
    }
    private val restPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.emerald_200)
    }
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.text_secondary)
        textSize = 26f
        textAlign = Paint.Align.CENTER
    }

    /**
     * Starts as seven zeros, so only empty tracks are drawn until data arrives.
     */
    private var values: List<Int> = MutableList(7) { 0 }
    private val weekLabels = context.resources.getStringArray(R.array.week_day_labels).toList()

    fun setValues(newValues: List<Int>) {
        // Longer lists keep their last seven entries. Shorter lists draw fewer columns, each still
        // one seventh wide and starting from the left.
        values = newValues.takeLast(7)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (width == 0 || height == 0) return

        // Reserves the bottom 40 px for labels, whose baseline sits at height - 10.
        val chartHeight = height - 40f
        val itemWidth = width / 7f
        val barWidth = itemWidth * 0.56f
        // Clamped to at least 1 so an empty or all-zero list never divides by zero. In that case
        // every filledHeight is 0 and only tracks are drawn.
        val maxValue = max(values.maxOrNull() ?: 0, 1)

        values.forEachIndexed { index, value ->
            val centerX = itemWidth * index + itemWidth / 2f
            val left = centerX - barWidth / 2f
            val right = left + barWidth
            val radius = barWidth / 3f

            canvas.drawRoundRect(
                RectF(left, 0f, right, chartHeight),
                radius,
                radius,
                trackPaint
            )

            // With a maxValue of 4, a chartHeight of 200 and a value of 2, filledHeight is 100,
            // splitHeight 35, topFilled 100 and splitY 135. Zero or negative values fail the check
            // below and draw nothing.
            val filledHeight = (value.toFloat() / maxValue.toFloat()) * chartHeight
            if (filledHeight > 0) {
                // Lower 65% of the bar uses the filled color, the upper rest the lighter one
                val splitHeight = filledHeight - filledHeight * 0.65f
                val topFilled = chartHeight - filledHeight
                val splitY = topFilled + splitHeight

                canvas.drawRoundRect(
                    RectF(left, splitY, right, chartHeight),
                    radius,
                    radius,
                    filledPaint
                )

                // The lighter cap is skipped when it would be 4 px or shorter.
                if (splitHeight > 4f) {
                    canvas.drawRoundRect(
                        RectF(left, topFilled, right, splitY),
                        radius,
                        radius,
                        restPaint
                    )
                }
            }

            // Columns without a matching label get empty text.
            canvas.drawText(
                weekLabels.getOrElse(index) { "" },
                centerX,
                height - 10f,
                labelPaint
            )
        }
    }
}
