/*
 * Draws the 24 hours of a day as a 6 x 4 grid of cells: 0 open, 1 the current hour, 2 relaxed,
 * each in its own colour and labelled with the hour. setStates stores the states and calls
 * invalidate; a tap reports the hour of the cell under it to the listener.
 */
package com.privifen.eyemanager.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.privifen.eyemanager.R

class RhythmGridView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * Hours missing from this map fall back to the current-hour rule in onDraw; an entry for
     * nowHour overrides its highlight.
     */
    private var states: Map<Int, Int> = emptyMap()
    /**
     * -1 matches no hour, so nothing is highlighted until setStates supplies one.
     */
    private var nowHour = -1
    private var onHourTapped: ((Int) -> Unit)? = null

    private val openPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.emerald_50) }
    private val nowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.amber_300) }
    private val relaxedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.emerald_600) }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.emerald_950); textSize = 26f; textAlign = Paint.Align.CENTER
    }
    /**
     * Copies textPaint's size and alignment and only swaps the colour, for labels on relaxed
     * cells.
     */
    private val relaxedTextPaint = Paint(textPaint).apply { color = ContextCompat.getColor(context, R.color.white) }

    fun setStates(states: Map<Int, Int>, nowHour: Int) {
        this.states = states
        this.nowHour = nowHour
        invalidate()
    }

    fun setOnHourTapped(listener: ((Int) -> Unit)?) {
        onHourTapped = listener
    }

    private fun cellW() = width / COLUMNS.toFloat()
    private fun cellH() = height / ROWS.toFloat()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (width == 0 || height == 0) return
        for (hour in 0 until 24) {
            // hour / COLUMNS is integer division before scaling, so hour 14 lands in column 14 % 6
            // = 2 and row 14 / 6 = 2.
            val left = hour % COLUMNS * cellW()
            val top = hour / COLUMNS * cellH()
            val state = states[hour] ?: if (hour == nowHour) 1 else 0
            val paint = when (state) {
                2 -> relaxedPaint
                1 -> nowPaint
                else -> openPaint
            }
            // The 4 px inset on every side leaves an 8 px gap between neighbouring cells.
            canvas.drawRoundRect(RectF(left + 4f, top + 4f, left + cellW() - 4f, top + cellH() - 4f), 10f, 10f, paint)
            canvas.drawText(
                "%02d".format(hour), left + cellW() / 2f, top + cellH() / 2f + 9f,
                if (state == 2) relaxedTextPaint else textPaint
            )
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Claiming the DOWN is what makes the later UP arrive here; without a listener the gesture
        // is declined.
        if (event.action == MotionEvent.ACTION_DOWN) return onHourTapped != null
        if (event.action != MotionEvent.ACTION_UP || width == 0 || height == 0) return false
        // Clamping maps an UP dragged off the view to the nearest edge cell; on a 1080 px wide
        // view x = 1100 gives column 6, clamped to 5.
        val col = (event.x / cellW()).toInt().coerceIn(0, COLUMNS - 1)
        val row = (event.y / cellH()).toInt().coerceIn(0, ROWS - 1)
        onHourTapped?.invoke(row * COLUMNS + col)
        performClick()
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    private companion object {
        // onDraw always draws 24 cells, so COLUMNS times ROWS must stay 24 for every hour to have
        // a cell and every tap to map to a valid hour.
        const val COLUMNS = 6
        const val ROWS = 4
    }
}
