/*
 * Draws the day's remaining eye budget as a half-ring gauge: a faint full track and an arc for
 * the remaining share of EyeBudgetEngine.MAX_BUDGET, coloured by the budget tier, with the number
 * in the middle. setBudget stores the values and calls invalidate.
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
import com.privifen.eyemanager.domain.BudgetTier
import com.privifen.eyemanager.domain.EyeBudgetEngine

/**
 * The centre sits near the bottom edge, so the radius is bounded by half the width and by the full
 * height, less 24 px; a 400 x 150 view gives min(200, 150) - 24 = 126.
 */
class EyeBudgetGaugeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private var remaining = EyeBudgetEngine.MAX_BUDGET
    private var tier = BudgetTier.ABUNDANT

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE; strokeWidth = 28f; strokeCap = Paint.Cap.ROUND
        color = ContextCompat.getColor(context, R.color.emerald_100)
    }
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE; strokeWidth = 28f; strokeCap = Paint.Cap.ROUND
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 64f; textAlign = Paint.Align.CENTER; isFakeBoldText = true
        color = ContextCompat.getColor(context, R.color.emerald_950)
    }

    fun setBudget(remaining: Int, tier: BudgetTier) {
        // Clamping keeps the coloured arc's sweep within 0 to 180 degrees: a negative value draws
        // no arc and shows 0, and one above MAX_BUDGET fills the half-ring.
        this.remaining = remaining.coerceIn(0, EyeBudgetEngine.MAX_BUDGET)
        this.tier = tier
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With a zero size the radius would be negative, so nothing is drawn before layout.
        if (width == 0 || height == 0) return
        val radius = minOf(width / 2f, height.toFloat()) - 24f
        val cx = width / 2f
        val cy = height - 12f
        val oval = RectF(cx - radius, cy - radius, cx + radius, cy + radius)
        // Angles run clockwise from three o'clock, so a start of 180 with a sweep of 180 is the
        // upper half, drawn left to right.
        canvas.drawArc(oval, 180f, 180f, false, trackPaint)
        // The when has no else, so a new BudgetTier value fails to compile until it is given a
        // colour here.
        arcPaint.color = ContextCompat.getColor(
            context,
            when (tier) {
                BudgetTier.ABUNDANT -> R.color.emerald_600
                BudgetTier.CAUTION -> R.color.amber_300
                BudgetTier.OVERLOAD -> R.color.error
            }
        )
        // The Float product keeps the division from truncating; half of MAX_BUDGET sweeps 90
        // degrees and ends at the top.
        canvas.drawArc(oval, 180f, 180f * remaining / EyeBudgetEngine.MAX_BUDGET, false, arcPaint)
        canvas.drawText(remaining.toString(), cx, cy - 16f, textPaint)
    }
}
