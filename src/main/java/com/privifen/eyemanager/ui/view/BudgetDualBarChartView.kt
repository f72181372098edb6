/*
 * Draws one pair of bars per day: consumed points in the error colour and recovered points in
 * emerald, scaled to the largest value of the series, with the day label under each pair.
 * setSeries stores the list and calls invalidate.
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
import com.privifen.eyemanager.domain.DailyDualBar

class BudgetDualBarChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private var series: List<DailyDualBar> = emptyList()

    private val consumePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.error) }
    private val recoverPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.emerald_500) }
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.text_secondary); textSize = 24f; textAlign = Paint.Align.CENTER
    }

    fun setSeries(list: List<DailyDualBar>) {
        series = list
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (width == 0 || height == 0 || series.isEmpty()) return
        val max = series.maxOf { maxOf(it.consumed, it.recovered) }.coerceAtLeast(1)
        val slotW = width.toFloat() / series.size
        val barW = slotW / 4f
        val chartH = height - 36f
        series.forEachIndexed { i, day ->
            val left = i * slotW + slotW / 2f - barW
            val consumedTop = chartH - chartH * day.consumed / max
            val recoveredTop = chartH - chartH * day.recovered / max
            canvas.drawRect(RectF(left, consumedTop, left + barW, chartH), consumePaint)
            canvas.drawRect(RectF(left + barW, recoveredTop, left + 2 * barW, chartH), recoverPaint)
            canvas.drawText(day.label, i * slotW + slotW / 2f, height - 8f, labelPaint)
        }
    }
}
