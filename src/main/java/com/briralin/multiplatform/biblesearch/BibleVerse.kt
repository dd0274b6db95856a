/*
 * Holds one verse, with chapter and verse numbers as integers.
 */
package com.briralin.multiplatform.biblesearch

data class BibleVerse(
    val id: String,
    val bookId: String,
    val bookName: String,
    val chapter: Int,
    val verse: Int,
    val text: String
)
