/*
 * Pairs a book id with a chapter number as a key that compares by value.
 */
package com.briralin.data.datasource.bible_hub

data class GetBibleChapterMetadataRequestKey(
    val bookId: String,
    val chapterNumber: Int
)
