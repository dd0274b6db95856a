/*
 * Builds and edits styled text for showing verses. The substring helpers return styled copies.
 * Other functions change the receiver in place, adding or removing underline, highlight and
 * text-color spans keyed by verse id. There are also helpers that put icons in front of journal
 * items, insert a currency icon, and look up verse wrapper and clickable spans by id or number.
 * Removal matches spans by verseId, so each verse's marks can be removed on their own.
 */
package com.briralin.core_ui.common_ui.extensions

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

import com.briralin.core_ui.R
import com.briralin.core_ui.common_ui.spans.CenteredImageSpan
import com.briralin.core_ui.common_ui.spans.BriralinTypefaceSpan
import com.briralin.core_ui.common_ui.spans.BriralinVerseWrapper
import com.briralin.core_ui.common_ui.spans.VerseClickableSpan
import com.briralin.core_ui.common_ui.spans.VerseHighlightAnnotation
import com.briralin.core_ui.common_ui.spans.VerseHighlightTextAnnotation
import com.briralin.core_ui.common_ui.spans.VerseUnderlineSpan
import com.briralin.model.bible.BibleVerse

/**
 * ResourcesCompat.getFont can return null, and that nullable typeface is passed on unchanged.
 */
fun Spannable.typefaceSubstring(
    substring: String,
    context: Context,
    @FontRes fontResId: Int,
) = typefaceSubstring(substring, ResourcesCompat.getFont(context, fontResId))

/**
 * Styles only the first occurrence, in a new SpannableString, and leaves the receiver untouched.
 * If the substring is missing, an unstyled copy comes back. Example: "Hello world" with "world"
 * gets a span over 6 to 11.
 */
fun Spannable.typefaceSubstring(
    substring: String,
    typeface: Typeface?
): Spannable {
    val spannableSubstringBuilder = SpannableString(this)

    val startingIndex = this.indexOf(substring)
    val endingIndex = startingIndex + substring.length

    if (startingIndex >= 0) {
        spannableSubstringBuilder.setSpan(
            BriralinTypefaceSpan(typeface),
            startingIndex,
            endingIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    return spannableSubstringBuilder
}

/**
 * Follows the same copy and first-occurrence rules as typefaceSubstring, but applies a foreground
 * color.
 */
fun Spannable.colorSubstring(
    substring: String,
    @ColorInt colorInt: Int
): Spannable {
    val spannableSubstringBuilder = SpannableString(this)

    val startingIndex = this.indexOf(substring)
    val endingIndex = startingIndex + substring.length

    if (startingIndex >= 0) {
        spannableSubstringBuilder.setSpan(
            ForegroundColorSpan(colorInt),
            startingIndex,
            endingIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    return spannableSubstringBuilder
}

/**
 * The underline stops two characters short of end. Example: start 10, end 30 underlines 10 to 28.
 */
fun Spannable.textNote(verseId: String, context: Context, start: Int, end: Int) {
    this.setSpan(
        VerseUnderlineSpan(verseId),
        start,
        end - 2,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}

/**
 * Removes image and underline spans whose verseId equals id. A null id matches only spans with a
 * null verseId.
 */
fun Spannable.removeTextNote(id: String?) {
    val imageSpan = this.getSpans(
        0,
        this.length,
        CenteredImageSpan::class.java,
    )
    imageSpan.filter {
        it.verseId == id
    }.forEach(this@removeTextNote::removeSpan)

    val underlineSpan = this.getSpans(
        0,
        this.length,
        VerseUnderlineSpan::class.java,
    )
    underlineSpan.filter {
        it.verseId == id
    }.forEach(this@removeTextNote::removeSpan)
}

/**
 * Exclusive bounds mean text inserted right at either edge does not join the highlight.
 */
fun Spannable.highlight(verseId: String, start: Int, end: Int) {
    this.setSpan(
        VerseHighlightAnnotation(verseId),
        start,
        end,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}

fun Spannable.removeHighlightSpan(id: String?) {
    val spanList = this.getSpans(
        0,
        this.length,
        VerseHighlightAnnotation::class.java,
    )

    spanList.filter {
        it.verseId == id
    }.forEach(this@removeHighlightSpan::removeSpan)
}

/**
 * Shortens the range by two characters. Example: end 50 highlights up to 48.
 */
fun Spannable.highlightVerse(verse: BibleVerse, start: Int, end: Int) {
    this.highlight(verseId = verse.id, start = start, end = end - 2)
}


/**
 * Skips as many characters as the verse number has digits and trims one from the end. Example:
 * verse 12, start 100, end 150 colors 102 to 149.
 */
fun Spannable.highlightVerseText(verse: BibleVerse, @ColorInt textColor: Int, start: Int, end: Int) {
    val newStart =  verse.number.toString().length + start
    this.highlightText(id = verse.id, textColor = textColor, start = newStart, end = end - 1)
}

fun Spannable.highlightText(id: String, @ColorInt textColor: Int, start: Int, end: Int) {
    this.setSpan(
        VerseHighlightTextAnnotation(id, textColor),
        start,
        end,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}

fun Spannable.removeHighlightVerseTextSpan(verseId: String) {
    val spanList = this.getSpans(
        0,
        this.length,
        VerseHighlightTextAnnotation::class.java
    )

    spanList
        .filter { it.verseId == verseId }
        .forEach(this@removeHighlightVerseTextSpan::removeSpan)
}

/**
 * Unlike typefaceSubstring, this changes the receiver itself and returns that same object, with
 * the typeface spanning its full length.
 */
fun Spannable.boldAll(typeface: Typeface?): Spannable {
    val spannableSubstringBuilder = this@boldAll

    spannableSubstringBuilder.setSpan(
        BriralinTypefaceSpan(typeface),
        0,
        this.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    return spannableSubstringBuilder
}

/**
 * The checks run in the order highlight, quote, note. Each icon span is set on range 0 to 1 of the
 * builder returned by insertWhiteSpace.
 */
fun Spannable.formatJournalItemText(
    context: Context,
    isHighlight: Boolean = false,
    isNote: Boolean = false,
    isQuote: Boolean = false
): Spannable {
    fun createImageSpan(
        context: Context,
        size: Int,
        @DrawableRes iconRes: Int,
    ): ImageSpan = CenteredImageSpan(
        context,
        customHeight = size,
        customWidth = size,
        drawableRes = iconRes
    )

    val builder = SpannableStringBuilder(this)
    // One truncated pixel size is used for both height and width, so the icons are square.
    val size = context.resources.getDimension(R.dimen.spacing_md).toInt()

    if (isHighlight) {
        builder.insertWhiteSpace().setSpan(
            createImageSpan(context, size, R.drawable.bic_heart_fill),
            0,
            1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    if (isQuote) {
        builder.insertWhiteSpace().setSpan(
            createImageSpan(context, size, R.drawable.bic_feather_outline),
            0,
            1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    if (isNote) {
        builder.insertWhiteSpace().setSpan(
            createImageSpan(context, size, R.drawable.bic_compose_filled),
            0,
            1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    return builder
}

/**
 * Indices come from the first occurrence of the number in text. Example: text "Cost 50 coins" with
 * currency 50 gives imageIndex 5, endingIndex 7, and an icon span over 8 to 9.
 */
fun Spannable.formatCurrencyText(
    context: Context,
    text: String,
    currencyToUse: Int,
    @DrawableRes currencyIcon: Int
): Spannable {
    val imageIndex = text.indexOf(currencyToUse.toString())
    val endingIndex= imageIndex + currencyToUse.toString().length
    val startingImageSpanIndex= endingIndex + 1

    val spannableSubstringBuilder = SpannableStringBuilder(this@formatCurrencyText)

    spannableSubstringBuilder.insertWhiteSpace(startingImageSpanIndex).setSpan(
        CenteredImageSpan(context, drawableRes = currencyIcon),
        startingImageSpanIndex,
        endingIndex + 2,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    return spannableSubstringBuilder
}

/**
 * Returns every BriralinVerseWrapper span over the whole text, in getSpans order.
 */
fun Spannable.getVerseSpans(): Array<BriralinVerseWrapper> {
    return this.getSpans(0, this.length, BriralinVerseWrapper::class.java)
}

fun Spannable.getVerseWrappers(): Array<BriralinVerseWrapper> {
    return this.getSpans(0, this.length, BriralinVerseWrapper::class.java)
}

/**
 * Returns the first wrapper whose verseId equals id, or null when there is none.
 */
fun Spannable.getVerseWrapper(id: String): BriralinVerseWrapper? {
    val spans = this.getSpans(0, this.length, BriralinVerseWrapper::class.java)

    for (span in spans) {
        if (span.verseId == id) {
            return span
        }
    }

    return null
}

/**
 * Matches on verse number and returns the first match, or null.
 */
fun Spannable.getClickableSpan(verseNumber: Int): VerseClickableSpan? {
    val spans = this.getSpans(0, this.length, VerseClickableSpan::class.java)

    for (span in spans) {
        if (span.verseNumber == verseNumber) {
            return span
        }
    }

    return null
}

/**
 * A null id matches only a clickable span whose verseId is null.
 */
fun Spannable.getClickableSpan(id: String?): VerseClickableSpan? {
    val spans = this.getSpans(0, this.length, VerseClickableSpan::class.java)

    for (span in spans) {
        if (span.verseId == id) {
            return span
        }
    }

    return null
}

/**
 * Returns all clickable verse spans over the full length of the text.
 */
fun Spannable.getClickableSpans(): Array<VerseClickableSpan> {
    return this.getSpans(0, this.length, VerseClickableSpan::class.java)
}
