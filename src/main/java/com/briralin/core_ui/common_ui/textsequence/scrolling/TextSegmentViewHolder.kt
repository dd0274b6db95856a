/*
 * Binds one text segment row by setting its text, its click callback and a tag that marks the
 * current segment, then colors the text by position. The holder remembers the last item it bound.
 * When the same content is bound again with a new position, the color fades from the old
 * position's color to the new one over 500 ms instead of jumping. Any fade still running is
 * cancelled before the next color is applied.
 */
package com.briralin.core_ui.common_ui.textsequence.scrolling

import android.animation.ObjectAnimator
import android.graphics.Color
import androidx.annotation.ColorInt
import com.briralin.core_ui.common_ui.textsequence.scrolling.TextSegmentItem.ContentWithPosition.Position.CURRENT
import com.briralin.core_ui.common_ui.textsequence.scrolling.TextSegmentItem.ContentWithPosition.Position.IMMEDIATE_PREVIOUS
import com.briralin.core_ui.common_ui.textsequence.scrolling.TextSegmentItem.ContentWithPosition.Position.IMMEDIATE_UPCOMING
import com.briralin.core_ui.common_ui.textsequence.scrolling.TextSegmentItem.ContentWithPosition.Position.OTHER_PREVIOUS
import com.briralin.core_ui.common_ui.textsequence.scrolling.TextSegmentItem.ContentWithPosition.Position.OTHER_UPCOMING
import com.briralin.core_ui.databinding.ItemTextSegmentBinding

class TextSegmentViewHolder(
    private val binding: ItemTextSegmentBinding,
    private val onClick: () -> Unit
) : TextSegmentItemViewHolder(binding) {

    /**
     * The last item bound to this holder, which the next bind compares against. It is null until
     * the first bind, so that first bind sets its color without animating.
     */
    private var currentTextSegmentContentWithPosition: TextSegmentItem.ContentWithPosition? = null

    private var colorAnimator: ObjectAnimator? = null

    companion object {
        /**
         * Set as the tag on the root of the row holding the CURRENT segment; every other row's tag
         * is reset to null on bind.
         */
        const val TAG_FOR_CURRENT_ITEM = "current"
        private const val COLOR_ANIMATION_DURATION = 500L
    }

    fun bind(textSegmentContentWithPosition: TextSegmentItem.ContentWithPosition) {
        binding.root.setOnClickListener {
            onClick()
        }

        binding.root.tag = if (textSegmentContentWithPosition.position == TextSegmentItem.ContentWithPosition.Position.CURRENT) {
            TAG_FOR_CURRENT_ITEM
        } else {
            null
        }

        binding.root.text = textSegmentContentWithPosition.content

        // Animate from the previous color only when the same content is rebound
        setTextColor(
            original = currentTextSegmentContentWithPosition?.takeIf {
                // The match is on content, not id. For example, a holder recycled for different
                // text gets a null original and takes the new color at once.
                it.content == textSegmentContentWithPosition.content
            }?.position?.let(::getTextColorForPosition),
            getTextColorForPosition(textSegmentContentWithPosition.position)
        )

        currentTextSegmentContentWithPosition = textSegmentContentWithPosition
    }

    @ColorInt
    private fun getTextColorForPosition(position: TextSegmentItem.ContentWithPosition.Position): Int {
        return when (position) {
            CURRENT -> 0xFFFFFFFF.toInt()
            IMMEDIATE_UPCOMING -> Color.parseColor("#33FFFFFF")
            // These positions are fully transparent, so their text is hidden. IMMEDIATE_UPCOMING
            // is white at alpha 0x33, about 20% opacity.
            IMMEDIATE_PREVIOUS, OTHER_PREVIOUS, OTHER_UPCOMING -> 0x00000000
        }
    }

    private fun setTextColor(
        @ColorInt original: Int?,
        @ColorInt target: Int,
    ) {
        // Cancelling first stops an earlier fade from overwriting the color applied below.
        colorAnimator?.cancel()
        colorAnimator = null
        if (original == null) {
            binding.root.setTextColor(target)
        } else {
            // Drives the view's textColor property through its setter, interpolating in ARGB
            // space.
            colorAnimator = ObjectAnimator.ofArgb(binding.root, "textColor", original, target).apply {
                duration = COLOR_ANIMATION_DURATION
                start()
            }
        }
    }
}
