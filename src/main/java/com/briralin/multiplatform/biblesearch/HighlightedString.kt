package com.briralin.multiplatform.biblesearch

/**
 * A string represented as a sequence of [HighlightToken]s; concatenating
 * [tokens]' [HighlightToken.text] values in order reconstructs [original].
 */
data class HighlightedString(
    val original: String,
    val tokens: List<HighlightToken>,
)
