package com.briralin.model.bible

/**
 * numberOfBooks is stored on its own, and nothing here ties it to books.size.
 */
data class Bible(
    val numberOfBooks: Int,
    val books: List<BibleBook>,
)
