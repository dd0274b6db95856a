/*
 * Holds one song's listening progress as read from JSON: the song's id, title, completion
 * percentage, free flag and last listen log, plus three optional thumbnail values. Every @Json
 * name matches its property name.
 */
package com.briralin.data.service.listen.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SongProgressDto(
    @Json(name = "songId")
    val songId: String,

    @Json(name = "lastListenLog")
    val lastListenLog: LastListenLogDto,

    @Json(name = "percentage")
    val percentage: Double,

    @Json(name = "title")
    val title: String,

    @Json(name = "imageThumbnail")
    val imageThumbnail: String?,

    @Json(name = "imageThumbnailKey")
    val imageThumbnailKey: String?,

    @Json(name = "isFree")
    val isFree: Boolean,

    @Json(name = "imageThumbnailURL")
    val imageThumbnailURL: String?,
)
