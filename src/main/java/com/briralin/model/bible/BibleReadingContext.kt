package com.briralin.model.bible

/**
 * Identifies the current reading context.
 */
enum class BibleReadingContext {
    BIBLE,
    BOOKMARK,
    JOURNAL,
    TODAY,
}
