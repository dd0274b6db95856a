/*
 * A story background is either a solid color, held as a color Int plus its hex string, or a
 * bitmap-and-file image.
 */
package com.briralin.groups.ui.stories.common

import androidx.annotation.ColorInt
import com.briralin.domain.model.image.BitmapAndFile

sealed interface StoryBackground {

    data class SolidColor(
        @ColorInt val color: Int,
        val colorHexValue: String
    ) : StoryBackground

    data class Image(val bitmapAndFile: BitmapAndFile) : StoryBackground
}
