/*
 * Wraps text appended to a SpannableStringBuilder in verse spans, and inserts single spaces. The
 * click and verse helpers note the builder's length, run the caller's block, then span exactly
 * what that block appended. They return the same builder, so calls can be chained.
 */
package com.briralin.core_ui.common_ui.extensions

import android.text.Spannable
import android.text.SpannableStringBuilder
import com.briralin.core_ui.common_ui.spans.BriralinVerseWrapper
import com.briralin.core_ui.common_ui.spans.VerseClickableSpan
import com.briralin.model.bible.BibleVerse

fun SpannableStringBuilder.insertWhiteSpace(): SpannableStringBuilder {
    return insert(0, " ")
}

fun SpannableStringBuilder.insertWhiteSpace(position: Int): SpannableStringBuilder {
    return insert(position, " ")
}

fun SpannableStringBuilder.click(
    bibleVerse: BibleVerse,
    isClicked: Boolean = false,
    onVerseClick: ((verseId: String) -> Unit)? = null,
    builderAction: SpannableStringBuilder.() -> Unit,
): SpannableStringBuilder = apply {
    val span = VerseClickableSpan(bibleVerse, isClicked, onVerseClick)
    val start = length
    builderAction()
    // INCLUSIVE_EXCLUSIVE lets text later inserted at the span's start join it, while text
    // appended after the block stays outside.
    setSpan(span, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
}

fun SpannableStringBuilder.verse(verse: BibleVerse, builderAction: SpannableStringBuilder.() -> Unit): SpannableStringBuilder = apply {
    val wrapper = BriralinVerseWrapper(verse)
    val start = length
    builderAction()
    setSpan(wrapper, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
}
