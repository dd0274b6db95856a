/*
 * Holds nine required strings, each tied by @Json to its exact JSON key, since several keys
 * contain hyphens or capitals that are not valid Kotlin names.
 */
package com.briralin.data.service.file_upload.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi looks up the adapter class named after this type when this flag is true.
 */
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
    @Json(name = "X-Amz-Signature") val amzSignature: String
)
