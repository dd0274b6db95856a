package com.briralin.multiplatform.biblesearch

/**
 * A portion of text with optional highlight flag.
 */
data class HighlightToken(
    val content: String,
    val highlighted: Boolean = false,
)
