/*
 * Models one course episode as a media player item that Moshi can decode from JSON and Android can
 * pass between components as a Parcelable; each constructor value overrides the matching
 * MediaPlayerItem property and is also handed to that superclass constructor.
 */
package com.briralin.model.listen.course

import android.os.Parcelable
import com.briralin.model.listen.ContentEligibilityType
import com.briralin.model.listen.MediaPlayerItem
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize

/**
 * When JSON omits isFavorite or either analytics field, the generated adapter keeps these
 * defaults, so they become false and null.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Episode(
    override val id: String,
    override val title: String,
    override val artist: String,
    override val image: String?,
    override val imageUploadId: String?,
    override val isFavorite: Boolean = false,
    override val duration: Int,
    override val audio: String,
    override val isFree: Boolean,
    override val eligibilityType: ContentEligibilityType?,
    override val isUnlocked: Boolean,
    override val dateMadeFree: OffsetDateTime?,
    override val launchContextForAnalytics: String? = null,
    override val launchContextIdForAnalytics: String? = null,
): MediaPlayerItem(
    id = id,
    title = title,
    artist = artist,
    image = image,
    imageUploadId = imageUploadId,
    isFavorite = isFavorite,
    duration = duration,
    audio = audio,
    isFree = isFree,
    eligibilityType = eligibilityType,
    isUnlocked = isUnlocked,
    dateMadeFree = dateMadeFree,
    launchContextForAnalytics = launchContextForAnalytics,
    launchContextIdForAnalytics = launchContextIdForAnalytics
), Parcelable
