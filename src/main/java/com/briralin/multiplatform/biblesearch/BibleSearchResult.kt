/*
 * Holds one search hit: reference parts as strings, its text, version, a score, and highlighted
 * forms that may be null.
 */
package com.briralin.multiplatform.biblesearch

data class BibleSearchResult(
    val id: String,
    val book: String,
    val chapter: String,
    val verseStart: String,
    val verseEnd: String,
    val verses: String,
    val text: String,
    val bibleVersion: String,
    val score: Double,
    val highlightedVerses: HighlightedString?,
    val highlightedText: HighlightedString?
)
