/*
 * Daily quote payload: three nullable quote fields that have no defaults, plus optional note
 * fields.
 */
package com.briralin.app.data.model.share

import com.briralin.model.note.SharedVerseNote

data class DailyQuoteDeeplinkData(
    val quoteDescription: String?,
    val quoteId: String?,
    val reference: String?,
    val hasNote: Boolean = false,
    val verseNote: SharedVerseNote? = null,
) : DeeplinkData
