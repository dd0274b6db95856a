/*
 * Holds one playable track's data as an immutable value and passes every field to the
 * MediaPlayerItem constructor, so a Track can be used wherever that type is expected.
 */
package com.briralin.model.listen

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.time.OffsetDateTime

/**
 * Parcelize builds the Parcelable code from these constructor properties, and generateAdapter
 * makes Moshi use TrackJsonAdapter, so a new parameter changes both the parcel and the JSON form.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Track(
    override val id: String,
    override val title: String,
    override val artist: String,
    override val image: String?,
    override val imageUploadId: String?,
    override val isFavorite: Boolean,
    override val duration:  Int,
    override val audio: String,
    override val isFree: Boolean,
    override val eligibilityType: ContentEligibilityType?,
    override val isUnlocked: Boolean,
    override val dateMadeFree: OffsetDateTime?,
) : MediaPlayerItem(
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
  dateMadeFree = dateMadeFree
), Parcelable
