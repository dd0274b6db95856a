/*
 * Holds a book, chapter and verse with an offset and page size; equal field values make equal
 * keys.
 */
package com.briralin.data.datasource.bible_hub

data class GetBibleAnnotationsRequestKey(
    val bookId: String,
    val chapterNumber: Int,
    val verseNumber: Int,
    val offset: Int,
    val pageSize: Int
)
