/*
 * Identifies a passage by version, book, chapter and verse, each a nullable string.
 */
package com.briralin.domain.model.bible

data class BibleReference(
    val version: String?,
    val book: String?,
    val chapter: String?,
    val verse: String?
)
