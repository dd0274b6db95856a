/*
 * Splits text into ordered plain and highlighted pieces for display. highlight finds word-token
 * ranges whose lowercase form is in the set and merges them. It then walks the merged ranges with
 * a cursor, emitting the unmatched gap before each range and then the range itself. When the set
 * is empty or nothing matches, the whole text comes back as one plain token.
 */
package com.briralin.multiplatform.biblesearch

/**
 * Builds a [HighlightedString] in which the word tokens of the text that match
 * one of [wordsToHighlight] get marked [HighlightToken.highlighted]. Matching
 * is case-insensitive. Adjacent or overlapping matching runs combine into a
 * single run.
 */
object Highlighter {
    fun highlight(text: String, wordsToHighlight: Set<String>): HighlightedString {
        if (wordsToHighlight.isEmpty()) return plain(text)

        val matches = findMatches(text, wordsToHighlight)
        if (matches.isEmpty()) return plain(text)

        // Merge overlapping/adjacent word matches into longest continuous runs.
        return buildHighlightedString(text, mergeRanges(matches))
    }

    /**
     * The lowercased token is looked up as-is, so set entries containing uppercase letters never
     * match.
     */
    private fun findMatches(text: String, wordsToHighlight: Set<String>): List<IntRange> =
        TypoTolerance.WORD_TOKEN
            .findAll(text)
            .filter { it.value.lowercase() in wordsToHighlight }
            .map { it.range }
            .toList()

    private fun mergeRanges(ranges: List<IntRange>): List<IntRange> {
        val sorted = ranges.sortedBy { it.first }
        val merged = mutableListOf<IntRange>()
        for (range in sorted) {
            val last = merged.lastOrNull()
            // Ranges are inclusive, so 0..3 followed by 4..7 touch and merge to 0..7, while 0..3
            // and 5..7 stay apart.
            if (last != null && range.first <= last.last + 1) {
                merged[merged.lastIndex] =
                    IntRange(last.first, maxOf(last.last, range.last))
            } else {
                merged.add(range)
            }
        }
        return merged
    }

    private fun buildHighlightedString(text: String, highlights: List<IntRange>): HighlightedString {
        val tokens = mutableListOf<HighlightToken>()
        var cursor = 0
        for (range in highlights) {
            if (cursor < range.first) {
                tokens.add(HighlightToken(text.substring(cursor, range.first), false))
            }
            // substring's end is exclusive, hence last + 1 to include the range's final character.
            tokens.add(HighlightToken(text.substring(range.first, range.last + 1), true))
            cursor = range.last + 1
        }
        if (cursor < text.length) {
            tokens.add(HighlightToken(text.substring(cursor), false))
        }
        return HighlightedString(text, tokens)
    }

    private fun plain(text: String) =
        HighlightedString(text, listOf(HighlightToken(text, false)))
}
