/*
 * Blurs the lower half of a TextView's laid-out lines. blurBottomHalfLines waits for layout
 * through post, reads line offsets from the layout, and hands them to blurText, which wraps the
 * string in a blur span. Empty content, a missing layout or zero lines leave the text untouched.
 */
package com.briralin.core_ui.common_ui.extensions

import android.graphics.BlurMaskFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.style.MaskFilterSpan
import android.widget.TextView

object BlurTextExtensions {

    fun TextView.blurBottomHalfLines(
            content: String,
            blurRadius: Float
    ) = post {
        if (content.isEmpty()) return@post
        if (layout == null) return@post
        if (layout.lineCount == 0) return@post
        val midLine = layout.lineCount / 2
        val startOffset = layout.getLineStart(midLine)
        // The end of the last line closes the range, so the span runs from midLine to the end of
        // the laid-out text.
        val endOffset = layout.getLineEnd(layout.lineCount - 1)

        val blurredText = content.blurText(startOffset, endOffset, blurRadius)
        text = blurredText
    }

    fun String.blurText(
            startOffset: Int,
            endOffset: Int,
            blurRadius: Float
    ): SpannableString {
        val blurFilter = MaskFilterSpan(BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL))
        val spannable = SpannableString(this)
        spannable.setSpan(blurFilter,
                startOffset,
                endOffset,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

}
