@file:JvmName("StoryBackgroundKt")

package com.briralin.groups.ui.stories.common

import com.briralin.domain_groups.model.story.StoryBackground as StoryBackgroundModel

/**
 * Image maps only to bitmapAndFile and SolidColor only to colorHex; the color Int is dropped.
 */
fun StoryBackground.toModel(): StoryBackgroundModel {
    return when (this) {
        is StoryBackground.Image -> StoryBackgroundModel(
            bitmapAndFile = this.bitmapAndFile
        )

        is StoryBackground.SolidColor -> StoryBackgroundModel(
            colorHex = this.colorHexValue
        )
    }
}
