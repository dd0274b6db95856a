/*
 * Holds BibleMetadata values in one map keyed by string identifier.
 */
package com.briralin.domain.model.bible

data class BibleTestamentMetadata(
    val bibleMetadataById: Map<String, BibleMetadata>
)
