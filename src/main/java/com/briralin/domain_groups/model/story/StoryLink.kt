/*
 * Parcelable story link whose url and text fields Moshi maps by JSON name through a generated
 * adapter; text may be null.
 */
package com.briralin.domain_groups.model.story

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class StoryLink(@Json(name = "url") val url: String, @Json(name = "text") val text: String?): Parcelable
