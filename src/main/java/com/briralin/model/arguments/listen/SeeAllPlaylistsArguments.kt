/*
 * Data class of seven values, each defaulting to null or false, whose JSON form is handled by a
 * Moshi-generated adapter.
 */
package com.briralin.model.arguments.listen

import com.briralin.model.listen.Playlist
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SeeAllPlaylistsArguments(
    val categoryId:String? = null,
    val playlistId:String? = null,
    val categoryName: String? = null,
    val playlist:Playlist? = null,
    val isSharedItem: Boolean = false,
    val trackId: String? = null,
    val isReminder: Boolean = false
): ListenArguments()
