/*
 * Carries a file's name, MIME type and scope for an upload request, with mimeType serialized under
 * the key mimetype and owner defaulting to null.
 */
package com.briralin.data.service.file_upload.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestUploadUrlDto(
    @param:Json(name = "name") val name: String,
    @param:Json(name = "mimetype") val mimeType: String,
    @param:Json(name = "scope") val scope: String,
    @param:Json(name = "owner") val owner: String? = null
)
