/*
 * Holds progress data for one episode, serializable to JSON through Moshi and passable between
 * Android components as a Parcelable; isFavorite is false when omitted.
 */
package com.briralin.model.listen.course

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
public data class EpisodeProgress(
    val episodeId: String,
    val lastListenLog: LastListenLog,
    val completionPercentage: Double,
    val title: String,
    val imageThumbnail: String?,
    val imageThumbnailKey: String?,
    val isFree: Boolean,
    val imageThumbnailURL: String?,
    val isFavorite: Boolean = false
) : Parcelable
