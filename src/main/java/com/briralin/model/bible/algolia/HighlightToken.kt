/*
 * One piece of a HighlightedString, plain unless marked highlighted.
 */
package com.briralin.model.bible.algolia

data class HighlightToken(
 val content: String, val highlighted: Boolean = false
)
