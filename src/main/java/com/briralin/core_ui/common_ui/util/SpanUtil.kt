package com.briralin.core_ui.common_ui.util

import android.text.SpannableStringBuilder
import android.text.Spanned
import com.briralin.core_ui.common_ui.spans.BriralinClickableSpan

/**
 * Map of link id and link string for text that will have spans (links)
 *
 * @param text complete string to be transformed
 * @param idAndStringMap list of links to be made into a span
 * @param onSpanClicked lambda invoke when span gets clicked
 */
fun getSpannedTextWithLinks(
    text: String,
    idAndStringMap: Map<Int, String>,
    onSpanClicked: (Int) -> Unit
): SpannableStringBuilder {
    val spannedText = SpannableStringBuilder(text)
    // Only the first occurrence of each link string is spanned, so every link string is expected
    // to appear in the text.
    idAndStringMap.forEach {
        // The map key is passed back through onSpanClicked so callers can tell which link was
        // tapped.
        val clickableSpan = BriralinClickableSpan(it.key, onSpanClicked)
        val start = spannedText.indexOf(it.value)
        if (start < 0) return@forEach
        spannedText.setSpan(
            clickableSpan,
            start,
            start + it.value.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return spannedText
}
