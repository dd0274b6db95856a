/*
 * Turns a playlist DTO into the Playlist model and decides its display from the featured flag and
 * the size of its parent category. toPlaylist derives the display type and the multiple-featured
 * flag, while toSinglePlaylist fixes both. Each builds song image pairs with missing URLs and
 * upload ids as empty strings, and treats null public, private and featured flags as false.
 */
package com.briralin.domain.mapper

import com.briralin.data.service.listen.dto.PlaylistDto
import com.briralin.model.ImageWithKey
import com.briralin.model.listen.MusicDisplayType
import com.briralin.model.listen.Playlist

/**
 * Category size that counts as a single entry. Larger sizes mean the category holds several
 * playlists.
 */
private const val SINGLE_LIMIT = 1

//Converts PlaylistDto to Playlist model
fun PlaylistDto.toPlaylist(
    isFromFavoritesCategory: Boolean,
    isFromFeaturedCategory: Boolean,
    parentCategorySize: Int
): Playlist {
    val isFeatured = this.isFeatured ?: false
    // Example: a featured playlist in a category of 3 gives true. A size of 1, or a playlist that
    // is not featured, gives false.
    val playlistHasEvents = isFeatured && parentCategorySize > SINGLE_LIMIT
    // Branch order matters. A featured playlist from a featured category is FEATURED even when the
    // category size is 1. Otherwise, size exactly 1 gives SINGLE, and any other size, including 0,
    // gives MULTIPLE. For example, featured with isFromFeaturedCategory false and size 1 gives
    // SINGLE.
    val displayType = when {
        isFeatured && isFromFeaturedCategory -> MusicDisplayType.FEATURED
        parentCategorySize == SINGLE_LIMIT -> MusicDisplayType.SINGLE
        else -> MusicDisplayType.MULTIPLE
    }
    // A null songs list gives an empty image list. Each song keeps its own entry, with null fields
    // replaced by empty strings.
    val songsImages = songs?.map { song ->
        ImageWithKey(song.imageUrl ?: "", song.imageUploadId ?: "")
    } ?: emptyList()

    return Playlist(
        id = id,
        image = imageUrl ?: "",
        imageUploadId = imageUploadId ?: "",
        title = title,
        description = description,
        artist = artist,
        numberOfSongs = numberOfSongs,
        isMultipleFeatured = playlistHasEvents,
        displayType = displayType,
        songsImages = songsImages,
        creationDate = creationDate,
        updatedDate = updatedDate,
        isFromFavorites = isFromFavoritesCategory,
        isPublic = isPublic ?: false,
        isPrivate = isPrivate ?: false,
        authorId = createdBy?.userId,
        authorNickname = createdBy?.nickname,
        isPublished = isPublished,
        isFeatured = isFeatured,
        datePublished = publishDate,
    )
}

/**
 * Display is always SINGLE and never multiple-featured, whatever the category size or featured flag.
 */
fun PlaylistDto.toSinglePlaylist(isFromFavoritesCategory: Boolean): Playlist {
    val songsImages = songs?.map { song ->
        ImageWithKey(song.imageUrl ?: "", song.imageUploadId ?: "")
    } ?: emptyList()

    // isFeatured is still copied from the DTO, so a featured playlist keeps that flag while being
    // displayed as SINGLE.
    return Playlist(
        id = id,
        image = imageUrl ?: "",
        imageUploadId = imageUploadId ?: "",
        title = title,
        description = description,
        artist = artist,
        numberOfSongs = numberOfSongs,
        isMultipleFeatured = false,
        displayType = MusicDisplayType.SINGLE,
        songsImages = songsImages,
        creationDate = creationDate,
        updatedDate = updatedDate,
        isFromFavorites = isFromFavoritesCategory,
        isPublic = isPublic ?: false,
        isPrivate = isPrivate ?: false,
        authorId = createdBy?.userId,
        authorNickname = createdBy?.nickname,
        isPublished = isPublished,
        isFeatured = isFeatured ?: false,
        datePublished = publishDate,
    )
}
