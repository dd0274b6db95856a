/*
 * Bookmark that points at a book and a chapter, with an optional paragraph id.
 */
package com.briralin.model.bible

data class BibleBookmark(
    val bibleBookId: String,
    val bibleChapterId: String,
    val bibleParagraphId: String?,
)
