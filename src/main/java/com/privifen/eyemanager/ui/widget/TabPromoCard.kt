/*
 * Fills a promo card's image, title and subtitle from resource ids found under root, then either
 * attaches the click callback or clears click handling.
 */
package com.privifen.eyemanager.ui.widget

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.privifen.eyemanager.R

object TabPromoCard {
    fun bind(
        root: View,
        imageRes: Int,
        titleRes: Int,
        subtitleRes: Int,
        onClick: (() -> Unit)? = null
    ) {
        root.findViewById<ImageView>(R.id.iv_promo_image).setImageResource(imageRes)
        root.findViewById<TextView>(R.id.tv_promo_title).setText(titleRes)
        root.findViewById<TextView>(R.id.tv_promo_subtitle).setText(subtitleRes)
        if (onClick != null) {
            root.setOnClickListener { onClick() }
        } else {
            root.setOnClickListener(null)
            // Cleared after the listener call, because setting a click listener makes a view
            // clickable.
            root.isClickable = false
        }
    }
}
