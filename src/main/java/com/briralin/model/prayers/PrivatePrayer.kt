package com.briralin.model.prayers

import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize

/**
 * User's private prayer
 * @property id id of the prayer
 * @property type prayer's type
 * @property title prayer's title
 * @property duration prayer's duration
 * @property topic prayer's topic
 * @property createdTs creation timestamp
 * @property updatedTs last update timestamp
 * @property prayerNotes prayer notes attached to the prayer
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class PrivatePrayer(
    val id: String,
    val type: String,
    val title: String?,
    val duration: Int,
    val topic: PrayerTopic,
    val createdTs: OffsetDateTime,
    val updatedTs: OffsetDateTime,
    val prayerNotes: List<PrayerNote>? = mutableListOf()
) : Prayer
