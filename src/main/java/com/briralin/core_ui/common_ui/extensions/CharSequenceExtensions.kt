/*
 * Styles tag-delimited runs of text. Each public helper picks a list of Span styles and default
 * delimiters, then calls spanText. spanText finds every preTag…postTag match, applies each style's
 * span to the text between the tags, and deletes both tags from a SpannableStringBuilder copy,
 * leaving the receiver unchanged.
 */
package com.briralin.core_ui.common_ui.extensions

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import androidx.annotation.ColorInt
import com.briralin.core_ui.common_ui.spans.Span
import kotlin.text.Regex

fun CharSequence.bold(
        typeface: Typeface? = null,
        preTag: String = "^",
        postTag: String = "$"
) =
        spanText(
                listOf(
                        Span.Bold(typeface)),
                preTag,
                postTag)

fun CharSequence.boldHighlight(
        typeface: Typeface? = null,
        @ColorInt color: Int,
        preTag: String = "^",
        postTag: String = "$"
) =
        spanText(
                listOf(
                        Span.Bold(typeface),
                        Span.Highlight(color)),
                preTag,
                postTag)

fun CharSequence.highlight(
        @ColorInt color: Int,
        preTag: String = "<em>",
        postTag: String = "</em>"
) =
        spanText(
                listOf(
                        Span.Highlight(color)),
                preTag,
                postTag)

fun CharSequence.italic(
        preTag: String = "{",
        postTag: String = "}"
) =
        spanText(
                listOf(
                        Span.Italic),
                preTag,
                postTag)

fun CharSequence.sizeBoldAndHighlight(
        size: Int,
        typeface: Typeface? = null,
        @ColorInt color: Int,
        preTag: String = "<em>",
        postTag: String = "</em>"
) =
        spanText(
                listOf(
                        Span.Highlight(color),
                        Span.Resize(size),
                        Span.Bold(typeface)),
                preTag,
                postTag)

private fun CharSequence.spanText(
        styles: List<Span>,
        preTag: String,
        postTag: String
): SpannableStringBuilder {
    // Both tags are escaped, so characters such as ^ and $ match literally. The non-greedy .*?
    // splits "^a$ ^b$" into two matches. Since . does not match a line break, a tagged run that
    // crosses lines is not styled.
    val regex = Regex("${Regex.escape(preTag)}.*?${Regex.escape(postTag)}")
    val formattedSB = SpannableStringBuilder(this)

    for (match in regex.findAll(this)) {
        // Positions are taken from the builder, not from match.range, because deleting the tags of
        // earlier matches has already shifted every later position.
        val originalEmIndex = formattedSB.indexOf(match.value)
        val originalEmEnd = originalEmIndex + match.value.length
        // Every style gets its own span instance over the inner text only. INCLUSIVE_EXCLUSIVE
        // means text inserted at the span's start is included.
        styles.forEach { style ->
            formattedSB.setSpan(
                    style.createSpan(),
                    originalEmIndex + preTag.length,
                    originalEmEnd - postTag.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        // The opening tag is removed first, and the spans already set shift left with the deleted
        // text.
        formattedSB.replace(originalEmIndex, originalEmIndex + preTag.length, "")
        // This reduces to originalEmEnd minus preTag.length. For "a^bc$", index is 1 and end is 5;
        // after removing "^" the text is "abc$" and this value is 4. Deleting [3,4) leaves "abc",
        // with the spans on "bc".
        val preCurrentEmSpanEndIndex =
                originalEmEnd - ((originalEmIndex + preTag.length) - originalEmIndex)
        formattedSB.replace(
                preCurrentEmSpanEndIndex - postTag.length,
                preCurrentEmSpanEndIndex,
                ""
        )
    }
    return formattedSB
}
