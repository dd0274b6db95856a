/*
 * Parcelable paragraph that groups its verses under a number and an optional title, which may be
 * null.
 */
package com.briralin.model.bible

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BibleParagraph(
    val id: String,
    val number: Int,
    val verses: List<BibleVerse>,
    val title: String?,
): Parcelable
