/*
 * Pairs four directions with a label string resource and a rotation value, RIGHT at 0 and LEFT at
 * 180.
 */
package com.privifen.eyemanager.data

import com.privifen.eyemanager.R

enum class EOrientation(val labelRes: Int, val rotation: Float) {
    RIGHT(R.string.vision_test_right, 0f),
    LEFT(R.string.vision_test_left, 180f),
    UP(R.string.vision_test_up, -90f),
    DOWN(R.string.vision_test_down, 90f)
}
