/*
 * Parcelable preview of a listen item that Moshi can read and write; only id is required, and
 * playlistId defaults to null when left out.
 */
package com.briralin.model.listen

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ListenItemPreview(
    val id: String,
    val title: String?,
    val image: String?,
    val duration: Long?,
    val author: String?,
    val playlistId: String? = null
) : Parcelable
