/*
 * Models one song record from JSON, mapping server keys such as "_id", "audioURL" and "createdTs"
 * to Kotlin properties. Non-nullable fields must be present in the payload, while the flags, image
 * fields and dateMadeFree may be absent and become null. Both date fields need an OffsetDateTime
 * adapter registered on the Moshi instance.
 */
package com.briralin.data.service.listen.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class SongDto(
  @Json(name = "_id")
  val id: String,
  @Json(name = "title")
  val title: String,
  @Json(name = "artist")
  val artist: String,
  @Json(name = "audioURL")
  val audioUrl: String,
  @Json(name = "duration")
  val duration: Int,
  @Json(name = "imageURL")
  val imageUrl: String?,
  @Json(name = "image")
  val imageUploadId: String?,
  @Json(name = "isWakeUp")
  val isWakeUp: Boolean?,
  @Json(name = "isWindDown")
  val isWindDown: Boolean?,
  @Json(name = "isFavorite")
  val isFavorite: Boolean?,
  @Json(name = "createdTs")
  val creationDate: OffsetDateTime,
  @Json(name = "isFree")
  val isFree: Boolean?,
  @Json(name = "unlocked")
  val isUnlocked: Boolean?,
  @Json(name = "dateMadeFree")
  val dateMadeFree: OffsetDateTime?,
)
