/*
 * Marks the episode in progress with its completion share and position; parcelable and
 * JSON-readable.
 */
package com.briralin.model.listen.course

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CurrentEpisode(
    val episodeId: String,
    val completionPercentage: Double,
    val position: Int
) : Parcelable
