/*
 * Holds the story background as a state flow that starts on the first color of a fixed palette.
 * Cycling moves through the palette in order and wraps around. Setting a picked image replaces the
 * color, and cycling from an image starts again at the first color. Reset always returns to the
 * first color.
 */
package com.briralin.groups.ui.stories.entrypoint

import android.graphics.Color
import androidx.lifecycle.ViewModel
import com.briralin.domain.model.image.BitmapAndFile
import com.briralin.groups.ui.stories.common.StoryBackground
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class StoryBackgroundViewModel : ViewModel() {

    /**
     * Each entry pairs the parsed color int with its hex text, and the list order is the cycle
     * order.
     */
    private val storyBackgroundColors = listOf(
        StoryBackground.SolidColor(Color.parseColor("#8265AD"), "#8265AD"),
        StoryBackground.SolidColor(Color.parseColor("#CF6A49"), "#CF6A49"),
        StoryBackground.SolidColor(Color.parseColor("#69A54D"), "#69A54D"),
        StoryBackground.SolidColor(Color.parseColor("#CBA157"), "#CBA157"),
        StoryBackground.SolidColor(Color.parseColor("#3E86B4"), "#3E86B4"),
        StoryBackground.SolidColor(Color.parseColor("#018588"), "#018588"),
        StoryBackground.SolidColor(Color.parseColor("#D99D93"), "#D99D93"),
    )

    private val _storyBackground = MutableStateFlow<StoryBackground>(storyBackgroundColors.first())
    val storyBackground: Flow<StoryBackground> = _storyBackground.asStateFlow()

    fun cycleToNextBackgroundColor() {
        val nextBackgroundColorIndex = when (val currentBackground = _storyBackground.value) {
            is StoryBackground.Image -> 0
            is StoryBackground.SolidColor -> {
                (storyBackgroundColors.indexOf(currentBackground) + 1) % storyBackgroundColors.size
            }
        }

        _storyBackground.update { storyBackgroundColors[nextBackgroundColorIndex] }
    }

    fun reset() {
        _storyBackground.update { storyBackgroundColors.first() }
    }

    fun setBitmapAndFile(bitmapAndFile: BitmapAndFile) {
        _storyBackground.update { StoryBackground.Image(bitmapAndFile) }
    }
}
