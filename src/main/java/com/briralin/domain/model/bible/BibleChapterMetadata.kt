package com.briralin.domain.model.bible

/**
 * Represents chapter-level Bible metadata, keyed by ID.
 */

data class BibleChapterMetadata(
    val bibleMetadataById: Map<String, BibleMetadata>,
)
