/*
 * Turns a tokenized highlight result into styled text by appending each token in order and marking
 * the highlighted ones with a span.
 */
@file:JvmName("HighlightedStringKt")

package com.briralin.model.bible.algolia

import android.text.Annotation
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString

// Highlighted tokens are marked with an annotation span whose value is "highlight".
fun HighlightedString.toSpannedString(): SpannedString {
    val builder = SpannableStringBuilder()
    for ((text, highlighted) in tokens) {
        // The start is taken before appending so the span covers only this token, and exclusive
        // bounds keep it from growing.
        val start = builder.length
        builder.append(text)
        if (highlighted) {
            builder.setSpan(
                Annotation("", "highlight"),
                start,
                builder.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    return SpannedString(builder)
}
