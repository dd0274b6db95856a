/*
 * Turns a HighlightedString's tokens into a SpannedString by appending each token's text in order.
 * The first overload marks highlighted tokens with an Annotation. The second overload marks them
 * through the highlight and highlightText helpers, passing a text color.
 */
package com.briralin.core_ui.common_ui.extensions

import android.text.Annotation
import android.text.Spannable
import android.text.SpannedString
import androidx.annotation.ColorInt
import androidx.core.text.buildSpannedString
import com.briralin.model.bible.algolia.HighlightedString

/**
 * Create a spanned string with highlighted spans
 */
fun HighlightedString.toSpannedString(): SpannedString = buildSpannedString {
    tokens.forEach { (string, highlighted) ->
        val start = length
        append(string)
        if (highlighted) {
            setSpan(Annotation("", "highlight"), start, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}

fun HighlightedString.toSpannedString(@ColorInt textColor: Int) = buildSpannedString {
    tokens.forEach { (string, highlighted) ->
        val start = length
        append(string)
        if (highlighted) {
            highlight("", start, length)
            highlightText("", textColor, start, length)
        }
    }
}
