/*
 * Holds one book with its id, its names and its list of chapters.
 */
package com.briralin.model.bible

data class BibleBook(
    val id: String,
    val abbreviation: String,
    val name: String,
    val longName: String,
    val chapters: List<BibleChapter>,
)
