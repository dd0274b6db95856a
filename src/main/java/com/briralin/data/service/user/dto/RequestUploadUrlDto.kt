/*
 * Holds a JSON object of required name, mimetype and scope strings plus an owner string that
 * defaults to null.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestUploadUrlDto(
    @Json(name = "name") val name: String,
    @Json(name = "mimetype") val mimeType: String,
    @Json(name = "scope") val scope: String,
    @Json(name = "owner") val owner: String? = null,
)
