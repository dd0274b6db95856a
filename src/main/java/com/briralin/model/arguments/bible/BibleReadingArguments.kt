/*
 * Holds the arguments for reading a Bible chapter: chapterId and bookId are required, and every
 * other value is optional.
 */
package com.briralin.model.arguments.bible

import com.briralin.model.bible.BibleReadingContext
import com.briralin.model.bible.SelectedVerse
import com.squareup.moshi.JsonClass

/**
 * Moshi reads and writes this class through BibleReadingArgumentsJsonAdapter. Only chapterId and
 * bookId lack defaults, so they are the only fields the JSON must supply.
 */
@JsonClass(generateAdapter = true)
data class BibleReadingArguments(val chapterId: String, val bookId: String,
                                 val selectedVerse: SelectedVerse?= null, val bibleVersion: String? = null,
                                 val paragraphId: String ? = null,
                                 val bibleReadingContext: BibleReadingContext = BibleReadingContext.BIBLE,
                                 val isFromJournal: Boolean = false): BibleArguments()
