/*
 * Bible share payload with book, version, chapter and verse, plus an optional shared note.
 */
package com.briralin.app.data.model.share

import com.briralin.model.bible.BibleVerse
import com.briralin.model.note.SharedVerseNote

/**
 * Only verse has no default, so callers must pass it, even when it is null.
 */
data class BibleDeeplinkData(
    val bookId: String? = null,
    val bibleVersion: String? = null,
    val chapterId: String? = null,
    val verse: BibleVerse?,
    val hasNote: Boolean = false,
    val verseNote: SharedVerseNote? = null,
) : DeeplinkData
