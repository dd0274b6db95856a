/*
 * Holds the Bible model, plus extension properties that derive chapter and book ids by splitting
 * dot-separated ids and that flatten a chapter's paragraphs into its verses.
 */
package com.briralin.model.bible

data class Bible(
    val numberOfBooks: Int,
    val books: List<BibleBook>,
)

val BibleChapter.chapterId: String
    get() {
        // For example, "GEN.1.3" gives "GEN.1", and an id without a dot gives "".
        val parts = id.split(".")
        return if (parts.size >= 2) "${parts[0]}.${parts[1]}" else ""
    }

val BibleVerse.chapterId: String
    get() {
        val parts = id.split(".")
        return if (parts.size >= 2) "${parts[0]}.${parts[1]}" else ""
    }

val BibleChapter.bookId: String
    get() {
        val parts = id.split(".")
        return if (parts.isNotEmpty()) parts[0] else ""
    }

val BibleChapter.verses: List<BibleVerse>
    get() = paragraphs.flatMap { it.verses }
