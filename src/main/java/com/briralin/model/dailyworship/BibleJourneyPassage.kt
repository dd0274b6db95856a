/*
 * Parcelable passage given by a start verse id and a nullable end verse id.
 */
package com.briralin.model.dailyworship

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BibleJourneyPassage(
    val startVerseId: String,
    val endVerseId: String?
) : Parcelable
