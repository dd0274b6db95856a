/*
 * Parcelable holder for a Bible verse with mutable highlight and text flags; verseId defaults to
 * the verse's id.
 */
package com.briralin.core_ui.common_ui.spans

import android.os.Parcelable
import com.briralin.model.bible.BibleVerse
import kotlinx.parcelize.Parcelize

@Parcelize
data class BriralinVerseWrapper(
    val verse: BibleVerse,
    var isHighlight: Boolean = false,
    var isText: Boolean = false,
    val verseId: String = verse.id
) : Parcelable
