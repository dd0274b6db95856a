/*
 * Parcelable chapter that holds its paragraphs and an optional selected verse, which stays null
 * when none is given.
 */
package com.briralin.model.bible

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BibleChapter(
    val id: String,
    val chapterNumber: Int,
    val paragraphs: List<BibleParagraph>,
    val selectedVerse: SelectedVerse? = null,
): Parcelable
