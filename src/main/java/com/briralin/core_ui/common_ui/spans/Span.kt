package com.briralin.core_ui.common_ui.spans

import android.graphics.Typeface
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

/**
 * Each case builds a new Android span object when createSpan is called.
 */
sealed class Span : BriralinSpan {
    object Italic : Span() { override fun createSpan() = StyleSpan(Typeface.ITALIC) }
    data class Bold(val typeface: Typeface?) : Span() {
        // Use custom typeface to create bold while preserving the font family
        // Fall back to default StyleSpan if typeface is not available
        override fun createSpan() = typeface?.let { BriralinTypefaceSpan(it) } ?: StyleSpan(Typeface.BOLD)
    }
    /**
     * Size is in absolute pixels, not sp, so it does not follow the user's font scale.
     */
    data class Resize(val size: Int) : Span() { override fun createSpan() = AbsoluteSizeSpan(size) }
    /**
     * Changes the text colour only; no background is drawn.
     */
    data class Highlight(val color: Int) : Span() { override fun createSpan() = ForegroundColorSpan(color) }
}
