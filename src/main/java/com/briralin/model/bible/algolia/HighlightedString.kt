package com.briralin.model.bible.algolia

/**
 * A string split into [HighlightToken]s; joining the tokens' content in order gives [original].
 */
data class HighlightedString(
 val original: String,
 val tokens: List<HighlightToken>,
)
