/*
 * Parcelable Habit model holding the headings, context text and verse passages for one Bible
 * journey.
 */
package com.briralin.model.dailyworship

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates parceling for every constructor property, including the overridden id.
 */
@Parcelize
data class BibleJourney(
    override val id: String,
    val habitTitle: String,
    val cardTitle: String,
    val introHeading: String,
    val introSubheading: String,
    val contentHeading: String,
    val context: CharSequence,
    val relatedHeading: String,
    val relatedSubheading: String,
    val passages: List<BibleJourneyPassage>
) : Habit(), Parcelable
