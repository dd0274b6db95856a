/*
 * Holds preset story background hex colors and converts hex strings to color Ints.
 */
package com.briralin.groups.ui.stories.common

import android.graphics.Color

object StoryBackgroundColors {

    const val GREEN = "#69A54D"

    const val BLUE = "#3E86B4"

    const val ORANGE = "#CF6A49"

    const val TEAL = "#018588"

    const val YELLOW = "#CBA157"

    const val PINK = "#D99D93"

    const val PURPLE = "#8265AD"

    /**
     * Returns null for any string Color.parseColor rejects, instead of letting its
     * IllegalArgumentException escape.
     */
    fun toColorInt(colorHexValue: String): Int? {
        return try {
            Color.parseColor(colorHexValue)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
