/*
 * Draws the letter E of an E chart built from five equal strokes, opening to the right before it
 * is turned by the orientation's rotation, and sized as a share of the view by the scale factor.
 */
package com.privifen.eyemanager.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.privifen.eyemanager.R
import com.privifen.eyemanager.data.EOrientation

class TrainEView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private var orientation = EOrientation.RIGHT
    private var scale = 1f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.emerald_950) }

    fun setOrientation(orientation: EOrientation) {
        this.orientation = orientation
        invalidate()
    }

    fun setScaleFactor(factor: Float) {
        scale = factor
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (width == 0 || height == 0) return
        val size = minOf(width, height) * scale
        val unit = size / 5f
        val left = (width - size) / 2f
        val top = (height - size) / 2f
        canvas.save()
        canvas.rotate(orientation.rotation, width / 2f, height / 2f)
        // The back bar on the left, then three arms reaching right, one unit apart.
        canvas.drawRect(left, top, left + unit, top + size, paint)
        for (arm in 0..2) {
            val y = top + arm * 2 * unit
            canvas.drawRect(left, y, left + size, y + unit, paint)
        }
        canvas.restore()
    }
}
