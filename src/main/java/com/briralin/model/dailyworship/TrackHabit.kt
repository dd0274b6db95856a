/*
 * Holds one audio track as a Habit, with its playback URL, duration, artwork references, optional
 * wake-up, wind-down, favorite, free and unlocked flags, and its creation and made-free dates. It
 * is Parcelable so it can be passed between Android components, and annotated so that Moshi uses
 * TrackHabitJsonAdapter for JSON. equals and hashCode are written by hand over all fourteen
 * properties, so two tracks with identical content are equal and hash alike.
 */
package com.briralin.model.dailyworship

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class TrackHabit(
    override val id: String,
    /** The main track's name. */
    val title: String,
    /** The track's artist. */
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
    val dateMadeFree: OffsetDateTime?
) : Habit(), Parcelable {

    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is TrackHabit) return false
        val otherAsTrackHabit: TrackHabit = other

        // Checks stop at the first differing property. For nullable properties, two nulls count as
        // equal, but null and false count as different.
        if (id != otherAsTrackHabit.id) return false
        if (title != otherAsTrackHabit.title) return false
        if (artist != otherAsTrackHabit.artist) return false
        if (audioUrl != otherAsTrackHabit.audioUrl) return false
        if (duration != otherAsTrackHabit.duration) return false
        if (imageUrl != otherAsTrackHabit.imageUrl) return false
        if (imageUploadId != otherAsTrackHabit.imageUploadId) return false
        if (isWakeUp != otherAsTrackHabit.isWakeUp) return false
        if (isWindDown != otherAsTrackHabit.isWindDown) return false
        if (isFavorite != otherAsTrackHabit.isFavorite) return false
        // OffsetDateTime equality includes the offset, so the same instant written once with
        // +00:00 and once with +02:00 makes the two tracks unequal.
        if (creationDate != otherAsTrackHabit.creationDate) return false
        if (isFree != otherAsTrackHabit.isFree) return false
        if (isUnlocked != otherAsTrackHabit.isUnlocked) return false
        if (dateMadeFree != otherAsTrackHabit.dateMadeFree) return false

        // If all the parameters of both tracks are matching content, they are equal.
        return true
    }

    override fun hashCode(): Int {

        // Folds the same fourteen properties that equals compares, each step multiplying by 31, so
        // equal tracks always hash alike. Overflow simply wraps. A null field adds 0 while false
        // adds 1237, which keeps null and false apart just as equals does.
        var result: Int = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + artist.hashCode()
        result = 31 * result + audioUrl.hashCode()
        result = 31 * result + duration
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (imageUploadId?.hashCode() ?: 0)
        result = 31 * result + (isWakeUp?.hashCode() ?: 0)
        result = 31 * result + (isWindDown?.hashCode() ?: 0)
        result = 31 * result + (isFavorite?.hashCode() ?: 0)
        result = 31 * result + creationDate.hashCode()
        result = 31 * result + (isFree?.hashCode() ?: 0)
        result = 31 * result + (isUnlocked?.hashCode() ?: 0)
        result = 31 * result + (dateMadeFree?.hashCode() ?: 0)
        return result
    }

}
