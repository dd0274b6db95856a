/*
 * Bundles a course, its played-episode progress and an optional current episode, readable from
 * JSON and parcelable.
 */
package com.briralin.model.listen.course

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CourseProgress(
    val course: Course,
    val songsPlayed: List<EpisodeProgress>,
    val currentEpisode: CurrentEpisode?
) : Parcelable
