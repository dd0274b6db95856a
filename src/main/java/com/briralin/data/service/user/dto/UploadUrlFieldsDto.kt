/*
 * Holds nine non-null strings, each mapped from the JSON name in its annotation. Several of those
 * names contain hyphens, which Kotlin identifiers cannot, so the annotations are the only link
 * between property and key.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UploadUrlFieldsDto(
    @Json(name = "Content-Type") val contentType: String,
    @Json(name = "key") val key: String,
    @Json(name = "success_action_redirect") val successActionRedirect: String,
    @Json(name = "bucket") val bucket: String,
    @Json(name = "X-Amz-Algorithm") val amzAlgorithm: String,
    @Json(name = "X-Amz-Credential") val amzCredential: String,
    @Json(name = "X-Amz-Date") val amzDate: String,
    @Json(name = "Policy") val policy: String,
    @Json(name = "X-Amz-Signature") val amzSignature: String,
)
