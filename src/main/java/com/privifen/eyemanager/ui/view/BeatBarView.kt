/*
 * Draws a row of beat slots colored by two sets of slot indices, a cursor line with its 1-based
 * number, and a faint horizontal line whose height follows the share of hit beats. setBeats clamps
 * the count and cursor, stores the sets and calls invalidate. onDraw reads only those fields.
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

import kotlin.math.abs

/**
 * 节拍条：固定槽数 [beats]，当前拍 [cursor] 以游标标示，
 * 已命中拍（[hits] 绿）与错按拍（[misses] 红）标色，并以一条横线标示命中率。本类只负责呈现。
 */
class BeatBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private var beats = 20
    private var cursor = 0
    private var hits: Set<Int> = emptySet()
    private var misses: Set<Int> = emptySet()

    private val slotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.emerald_100) }
    private val hitPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.emerald_600) }
    private val missPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.error_bg) }
    private val cursorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.emerald_700); strokeWidth = 4f
    }
    private val tickPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.text_secondary); textSize = 20f; textAlign = Paint.Align.CENTER
    }

    /** 页面每拍推入进度与命中/错判集合。 */
    fun setBeats(total: Int, at: Int, hitSet: Set<Int>, missSet: Set<Int>) {
        // total is at least 1, so slot width never divides by zero; at may equal total, which puts
        // the cursor on the right edge with the label total + 1.
        beats = total.coerceAtLeast(1); cursor = at.coerceIn(0, beats)
        hits = hitSet; misses = missSet
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (width == 0 || height == 0) return
        val slotW = width.toFloat() / beats
        val barH = height - 30f

        for (i in 0 until beats) {
            val x = i * slotW
            val rect = RectF(x + 1f, 0f, x + slotW - 1f, barH)
            // An index present in both sets draws as a hit; indices outside 0 until beats are
            // never drawn.
            val paint = when {
                i in hits -> hitPaint
                i in misses -> missPaint
                else -> slotPaint
            }
            canvas.drawRoundRect(rect, 4f, 4f, paint)
        }
        // 当前拍游标 + 序号
        val cx = cursor * slotW
        // The line extends 8 px below the slots, toward the number drawn under it.
        canvas.drawLine(cx, 0f, cx, barH + 8f, cursorPaint)
        canvas.drawText((cursor + 1).toString(), cx, height - 6f, tickPaint)
        // 命中率横线
        if (hits.isNotEmpty()) {
            val rate = hits.size.toFloat() / beats
            val rateY = barH * (1f - rate) + 10f
            // cursorPaint is dimmed and thinned only for this line and then restored, so the
            // cursor drawn in the next frame is opaque and 4 px wide.
            cursorPaint.alpha = 60; cursorPaint.strokeWidth = 2f
            canvas.drawLine(0f, rateY, width.toFloat(), rateY, cursorPaint)
            cursorPaint.alpha = 255; cursorPaint.strokeWidth = 4f
        }
        abs(cursor)
    }
}
