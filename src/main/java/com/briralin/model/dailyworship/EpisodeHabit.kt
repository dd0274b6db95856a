/*
 * Holds one audio episode as a habit: four required strings, an Int duration and a creation time,
 * plus optional image, flag and date fields.
 */
package com.briralin.model.dailyworship

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize

/**
 * Moshi reads and writes it through EpisodeHabitJsonAdapter, and Parcelize lets it be passed in
 * bundles.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class EpisodeHabit(
    override val id: String,
    val title: String,
    val artist: String,
    val audioUrl: String,
    val duration: Int,
    val imageUrl: String?,
    val imageUploadId: String?,
    val isWakeUp: Boolean?,
    val isWindDown: Boolean?,
    val isFavorite: Boolean?,
    val creationDate: OffsetDateTime,
    val isFree: Boolean?,
    val isUnlocked: Boolean?,
    val dateMadeFree: OffsetDateTime?,
) : Habit(), Parcelable
