/*
 * Holds one quick tile's title, value text, icon and tap action.
 */
package com.privifen.eyemanager.ui.rhythm

import androidx.annotation.DrawableRes

data class RhythmQuick(
    val title: String,
    val value: String,
    @DrawableRes val iconRes: Int,
    val onClick: () -> Unit,
)
