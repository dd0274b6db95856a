package com.briralin.app.extensions

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt

import com.briralin.core_ui.common_ui.extensions.bold
import com.briralin.core_ui.common_ui.extensions.boldAll
import com.briralin.core_ui.common_ui.extensions.click
import com.briralin.core_ui.common_ui.extensions.italic
import com.briralin.core_ui.common_ui.spans.BriralinVerseWrapper
import com.briralin.data.datasource.bible.BibleVersionObject
import com.briralin.model.bible.BibleParagraph
import com.briralin.model.bible.BibleVerse
import com.briralin.model.bible.SelectedVerse

import java.io.IOException

/**
 * Extension function to build a SpannableString from a BibleParagraph
 * applying bold and italic styles to the title and the verses.
 *
 * @param bibleVersion The name of the Bible version; for ESV no line break follows the title.
 * @return A SpannableString that includes the paragraph's title, verses, and all styles.
 */
@Throws(IOException::class)
fun BibleParagraph.buildSpannableParagraph(
    selectedVerse: SelectedVerse?,
    onVerseClick: ((String) -> Unit)?,
    @ColorInt verseNumberColor: Int,
    boldTypeface: Typeface?,
    bibleVersion: String
): SpannedString {
    val spanBuilder = SpannableStringBuilder()

    // Add title if exists
    title?.let { title ->
        val titleSpan = SpannableString.valueOf(title).boldAll(boldTypeface).italic()
        // ESV titles get no trailing newline, so the first verse continues on the title's line.
        if (bibleVersion == BibleVersionObject.ESV.name) {
            spanBuilder.append(titleSpan)
        } else {
            spanBuilder.append(titleSpan).append('\n')
        }
    }

    // Add each verse with styling
    verses.forEach { verse ->

        var isSelected = false

        if (selectedVerse != null) {
            // The range is inclusive at both ends. With no selectedVerse, no verse is highlighted.
            isSelected = selectedVerse.verseStart <= verse.number && verse.number <= selectedVerse.verseEnd
        }

        val wrapper = BriralinVerseWrapper(verse = verse)

        // Take the start offset before appending, so the wrapper span below covers exactly this
        // verse's number and text.
        val startIndex = spanBuilder.length
        spanBuilder.append(
            verse.buildSpannableVerse(
                isSelected = isSelected,
                onVerseClick = onVerseClick,
                verseNumberColor = verseNumberColor,
                boldTypeface = boldTypeface
            )
        )
        // Each verse gets its own BriralinVerseWrapper over its own range in the combined
        // paragraph.
        spanBuilder.setSpan(
            wrapper,
            startIndex,
            spanBuilder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }

    return SpannedString(spanBuilder)
}

/**
 * Extension function to build a SpannableString from a BibleVerse with styles.
 *
 * This function colors the verse number and makes the text bold and italic.
 * It can also apply a click handler.
 *
 * @receiver The BibleVerse object to be converted.
 * @param isSelected A boolean indicating if the verse is currently highlighted/selected.
 * @param onVerseClick An optional lambda function to handle click events on the verse.
 * @return A SpannableString with formatted verse number and text.
 */
fun BibleVerse.buildSpannableVerse(
    isSelected: Boolean = false,
    onVerseClick: ((String) -> Unit)? = null,
    @ColorInt verseNumberColor: Int,
    boldTypeface: Typeface?,
    isClickable: Boolean = true
): SpannedString {
    // Build the verse number with formatting options.
    val spanBuilder = SpannableStringBuilder()
    // Merged verses show as a range; for example, numbers [3, 4, 5] gives "3-5". A single entry or
    // an empty list falls back to number.
    val verseNumbers = if (!numbers.isNullOrEmpty()) {
        if (numbers!!.size > 1) "${numbers!!.first()}-${numbers!!.last()}" else number.toString()
    } else {
        number.toString()
    }

    spanBuilder.apply {
        // Apply color to the verse number.
        val start = length
        append(verseNumbers)
        setSpan(
            ForegroundColorSpan(verseNumberColor),
            start,
            length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Add a space after the verse number.
        append(" ")
    }

    // Build styled text content.
    val styledText = SpannableStringBuilder().apply {
        // With a trailing newline, the hair space goes just before that newline so the newline
        // stays last. Otherwise a word joiner and then a hair space are added at the end.
        if (text.endsWith("\n")) {
            val txtString = text.insert(text.lastIndex, "\u200A")
            append(txtString)
        } else {
            append(text.insert(text.lastIndex + 1, "\u2060"))
                .append("\u200A")
        }
    }

    // trimStart drops leading whitespace in the text, so only the single space appended after the
    // number separates the two.
    val spannedText = SpannedString(styledText)
        .trimStart()
        .bold(boldTypeface)
        .italic()

    if (isClickable)
        // The number is already appended, so only the verse text is appended inside the click
        // block.
        spanBuilder.click(this, isSelected, onVerseClick) { append(spannedText) }
    else
        spanBuilder.append(spannedText)

    return SpannedString(spanBuilder)
}

/**
 * The verse number of a search hit's verse bound: the plain number the on-device search gives
 * ("3"), or the last part of a verse id ("GEN.1.3").
 */
val String.verseNumber: Int
    get() = substringAfterLast('.').toInt()
