/*
 * Pairs an optional list of text segments with an optional narrator name, so either one can be
 * absent.
 */
package com.briralin.app.extensions

import com.briralin.model.dailyworship.TextSegment

data class PreferredTextSequence(
    val textSequence: List<TextSegment>?,
    val narrator: String?
)
