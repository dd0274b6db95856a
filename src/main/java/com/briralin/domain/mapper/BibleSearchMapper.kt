package com.briralin.domain.mapper

import com.algolia.search.model.ObjectID
import com.briralin.data.service.bible.dto.BibleSearchDto
import com.briralin.domain.model.bible.BibleSearch
import com.briralin.model.bible.algolia.HighlightToken
import com.briralin.model.bible.algolia.HighlightedString as AlgoliaHighlightedString
import com.briralin.multiplatform.biblesearch.BibleSearchResult
import com.briralin.multiplatform.biblesearch.HighlightedString

/**
 * Maps BibleSearchDto to BibleSearch domain model.
 */
fun BibleSearchDto.toBibleSearch() = BibleSearch(
    id = id,
    verses = highlightedVerseTitle,
    book = book,
    chapter = chapter,
    verseStart = verseStart,
    verseEnd = verseEnd,
    text = highlightedVerseText,
    bibleVersion = bibleVersion,
    objectID = objectID
)

/**
 * Maps BibleSearchResult (from multiplatform bible search) to BibleSearch domain model.
 */
fun BibleSearchResult.toBibleSearch(): BibleSearch {
    // Parse the dot-separated ID to extract book and chapter
    val parts = id.split(".")
    // An id with at least two dot-separated parts overrides the book field with its first part; a
    // dotless id keeps book as is.
    val verseBook = if (parts.size >= 2) parts[0] else book
    // Chapter becomes the first two parts rejoined, e.g. "GEN.1.3" gives book "GEN" and chapter
    // "GEN.1"; extra parts are ignored.
    val verseChapter = if (parts.size >= 2) "${parts[0]}.${parts[1]}" else chapter

    // Use highlighted verses if available, otherwise create from the plain verses
    val highlightedTitle = highlightedVerses?.toAlgoliaHighlightedString()
        ?: verses.toUnhighlightedHighlightedString()

    // Use highlighted verse text if available, otherwise create from unhighlighted text
    val highlightedText = highlightedText?.toAlgoliaHighlightedString()
        ?: text.toUnhighlightedHighlightedString()

    // objectID is rebuilt from id rather than carried over, so both always hold the same value.
    // Fields without highlights get one unhighlighted token covering the whole string.
    return BibleSearch(
        id = this.id,
        verses = highlightedTitle,
        book = verseBook,
        chapter = verseChapter,
        verseStart = verseStart,
        verseEnd = verseEnd,
        text = highlightedText,
        bibleVersion = this.bibleVersion,
        objectID = ObjectID(this.id)
    )
}

/**
 * Converts multiplatform HighlightedString to algolia HighlightedString.
 */
private fun HighlightedString.toAlgoliaHighlightedString(): AlgoliaHighlightedString = AlgoliaHighlightedString(
    original = this.original,
    tokens = this.tokens.map { token ->
        HighlightToken(
            content = token.content,
            highlighted = token.highlighted
        )
    }
)

/**
 * Creates an unhighlighted HighlightedString from a plain string.
 */
private fun String.toUnhighlightedHighlightedString(): AlgoliaHighlightedString = AlgoliaHighlightedString(
    original = this,
    tokens = listOf(
        HighlightToken(
            content = this,
            highlighted = false
        )
    )
)
