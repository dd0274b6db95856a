/*
 * Holds one playlist's data, which can be passed as a Parcelable through Parcelize and read or
 * written as JSON by a Moshi-generated adapter. An extension function compares two playlists on a
 * chosen subset of fields.
 */
package com.briralin.model.listen

import android.os.Parcelable
import com.briralin.model.ImageWithKey
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Playlist(
    val id: String,
    val image: String,
    val imageUploadId: String,
    val title: String,
    val description: String,
    val artist: String,
    val numberOfSongs: Int?,
    val isMultipleFeatured: Boolean,
    val displayType: MusicDisplayType,
    val songsImages: List<ImageWithKey>,
    val creationDate: OffsetDateTime?,
    val updatedDate: OffsetDateTime?,
    val isFromFavorites: Boolean,
    val isPublic: Boolean,
    val isPrivate: Boolean,
    val authorId: String? = null,
    val authorNickname: String? = null,
    val isPublished: Boolean,
    val isFeatured: Boolean,
    val datePublished: OffsetDateTime?
) : Parcelable

/**
 * Compares only id, imageUploadId, title, artist and numberOfSongs. Playlists that differ just in
 * description, image, dates or flags count as equal, and two null song counts also match.
 */
public fun Playlist.equalsDisplayDetails(newPlaylist: Playlist): Boolean =
  id == newPlaylist.id &&
      imageUploadId == newPlaylist.imageUploadId &&
      title == newPlaylist.title &&
      artist == newPlaylist.artist &&
      numberOfSongs == newPlaylist.numberOfSongs
