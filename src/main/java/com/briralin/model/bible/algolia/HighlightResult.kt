/*
 * Holds one tokenized highlight per text field of a search hit.
 */
package com.briralin.model.bible.algolia

data class HighlightResult(
 val highlightedText: HighlightedString,
 val quoteHighlightedText: HighlightedString,
 val quoteHighlightedReference: HighlightedString,
 val verseHighlightedTitle: HighlightedString,
 val verseHighlightedText: HighlightedString,
)
