@file:JvmName("StoryBackgroundKt")

package com.briralin.groups.ui.stories.common

import com.briralin.domain_groups.model.story.StoryBackground as StoryBackgroundModel

/**
 * Image maps only to imageBitmapAndFile and SolidColor only to colorHexValue; the color Int is dropped.
 */
fun StoryBackground.toModel(): StoryBackgroundModel {
    return when (this) {
        is StoryBackground.Image -> StoryBackgroundModel(
            imageBitmapAndFile = this.bitmapAndFile
        )

        is StoryBackground.SolidColor -> StoryBackgroundModel(
            colorHexValue = this.colorHexValue
        )
    }
}
