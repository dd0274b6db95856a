/*
 * Defines a playable audio item that can be parcelled between Android components and mapped to
 * JSON by a generated Moshi adapter. It also provides a copy helper that keeps the runtime subtype
 * and a derived flag about free but locked access. Episode and Track extend the class, and the
 * copy helper rebuilds whichever of them it receives.
 */
package com.briralin.model.listen

import android.os.Parcel
import android.os.Parcelable
import com.briralin.model.listen.course.Episode
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize

/**
 * Open so Episode and Track can subclass it and override its fields. The two analytics fields
 * default to null, so callers may leave them out.
 */
@Parcelize
@JsonClass(generateAdapter = true)
open class MediaPlayerItem(
    open val id: String,
    open val title: String,
    open val artist: String,
    open val image: String?,
    open val imageUploadId: String?,
    open val isFavorite: Boolean,
    open val duration: Int,
    open val audio: String,
    open val isFree: Boolean,
    open val eligibilityType: ContentEligibilityType?,
    open val isUnlocked: Boolean,
    open val dateMadeFree: OffsetDateTime?,
    open val launchContextForAnalytics: String? = null,
    open val launchContextIdForAnalytics: String? = null
) : Parcelable

/**
 * Works like the copy of a data class, which an open class does not get. Each parameter defaults
 * to the receiver's current value, so callers name only what changes, for example
 * item.copy(isFavorite = true).
 */
fun MediaPlayerItem.copy(
    id: String = this.id,
    title: String = this.title,
    artist: String = this.artist,
    image: String? = this.image,
    imageUploadId: String? = this.imageUploadId,
    isFavorite: Boolean = this.isFavorite,
    duration: Int = this.duration,
    audio: String = this.audio,
    isFree: Boolean = this.isFree,
    eligibilityType: ContentEligibilityType? = this.eligibilityType,
    isUnlocked: Boolean = this.isUnlocked,
    dateMadeFree: OffsetDateTime? = this.dateMadeFree,
    launchContextForAnalytics: String? = this.launchContextForAnalytics,
    launchContextIdForAnalytics: String? = this.launchContextIdForAnalytics
): MediaPlayerItem {
    // Branches on the runtime type so an Episode or Track stays that type. Any other subclass
    // falls to the else branch and comes back as a plain MediaPlayerItem.
    return when (this) {
        is Episode -> Episode(id, title, artist, image, imageUploadId, isFavorite, duration, audio, isFree, eligibilityType, isUnlocked, dateMadeFree, launchContextForAnalytics, launchContextIdForAnalytics)
        is Track -> Track(id, title, artist, image, imageUploadId, isFavorite, duration, audio, isFree, eligibilityType, isUnlocked, dateMadeFree)
        else -> MediaPlayerItem(id, title, artist, image, imageUploadId, isFavorite, duration, audio, isFree, eligibilityType, isUnlocked, dateMadeFree, launchContextForAnalytics, launchContextIdForAnalytics)
    }
}


/**
 * True only when isFree is true and isUnlocked is false; for example, isFree = true with
 * isUnlocked = true gives false.
 */
val MediaPlayerItem.isFreeAndNotUnlocked
    get() = (isFree && !isUnlocked)
