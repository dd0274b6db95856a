/*
 * Pairs a passage with one Bible verse as DeeplinkData.
 */
package com.briralin.app.data.model.share

import com.briralin.model.bible.BibleVerse
import com.briralin.model.dailyworship.Passage
import com.briralin.model.note.SharedVerseNote

/**
 * hasNote defaults to false and verseNote to null when omitted.
 */
data class PassageDeeplinkData(
    val passage: Passage,
    val verse: BibleVerse,
    val hasNote: Boolean = false,
    val verseNote: SharedVerseNote? = null
) : DeeplinkData
