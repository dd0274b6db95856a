/*
 * Binds a flow of StoryBackground values to views. A solid color paints the root view and hides
 * the background image and its overlay. An image shows the bitmap center-cropped over a fixed
 * backdrop color. A small indicator ImageView takes the chosen color, or turns transparent for
 * images. Collection starts in the constructor and is tied to the owner's lifecycle, so nothing
 * else needs to be called.
 */
package com.briralin.groups.ui.stories.common

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.briralin.core_ui.common_ui.util.ImageViewUtil
import com.briralin.core_ui.image_loading.CenterCrop
import com.briralin.groups.R
import com.briralin.groups.databinding.ViewStoryBackgroundImageBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class StoryBackgroundHelper(
    lifecycleOwner: LifecycleOwner,
    storyBackground: Flow<StoryBackground>,
    private val rootView: View,
    private val colorIndicatorView: ImageView,
    private val storyBackgroundImageContainer: ViewStoryBackgroundImageBinding
) {

    init {
        // flowWithLifecycle collects only while the lifecycle is at least STARTED and restarts
        // collection when it returns, so views are not updated while stopped; the job is cancelled
        // with lifecycleScope.
        storyBackground.flowWithLifecycle(lifecycleOwner.lifecycle)
            .onEach(::updateStoryBackground)
            .launchIn(lifecycleOwner.lifecycleScope)
    }

    private fun setColorIndicatorColor(@ColorInt color: Int) {
        // If the indicator has no drawable, or one that is not a GradientDrawable, it is left
        // unchanged.
        val colorIndicator = colorIndicatorView.drawable as? GradientDrawable ?: return
        colorIndicator.setColor(color)
    }

    private fun updateBackgroundImageVisibility(isVisible: Boolean) {
        with(storyBackgroundImageContainer.backgroundImage) {
            visibility = if (isVisible) View.VISIBLE else View.GONE
        }
        with(storyBackgroundImageContainer.backgroundImageOverlay) {
            visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    private fun updateStoryBackground(storyBackground: StoryBackground) {
        when (storyBackground) {
            is StoryBackground.SolidColor -> updateStoryBackgroundColor(storyBackground.color)
            is StoryBackground.Image -> updateStoryBackgroundImage(storyBackground.bitmapAndFile.bitmap)
        }
    }

    private fun updateStoryBackgroundColor(@ColorInt color: Int) {
        updateBackgroundImageVisibility(isVisible = false)
        rootView.setBackgroundColor(color)
        setColorIndicatorColor(color)
    }

    private fun updateStoryBackgroundImage(bitmap: Bitmap) {
        updateBackgroundImageVisibility(isVisible = true)
        // Sets the area behind the image to a fixed color resource, replacing any solid color set
        // by an earlier emission.
        rootView.setBackgroundResource(R.color.story_editor_background_color_behind_image)
        ImageViewUtil.loadImage(
            storyBackgroundImageContainer.backgroundImage,
            image = bitmap,
            imageTransformations = listOf(CenterCrop)
        )
        setColorIndicatorColor(Color.TRANSPARENT)
    }
}
