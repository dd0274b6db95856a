/*
 * Bundles the text and tag list that make up one Bible search request.
 */
package com.briralin.domain.model.bible

data class BibleSearchQuery(
    val text: String,
    val tags: List<String>
)
