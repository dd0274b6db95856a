package com.briralin.domain.model.bible

/**
 * Represents book-level Bible metadata, keyed by ID.
 */

data class BibleBookMetadata(
    val bibleMetadataById: Map<String, BibleMetadata>,
)
