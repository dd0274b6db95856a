/*
 * Holds the server's record of a stored file as read from JSON; every field is required except
 * owner, which may be absent or null. FileUploadedPayloadDtoJsonAdapter does the mapping.
 */
package com.briralin.data.service.file_upload.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON keys _id and __v map to id and v, and the two timestamps and v stay as unparsed
 * strings.
 */
@JsonClass(generateAdapter = true)
data class FileUploadedPayloadDto(
    @param:Json(name = "name") val name: String,
    @param:Json(name = "key") val key: String,
    @param:Json(name = "mimetype") val mimetype: String,
    @param:Json(name = "scope") val scope: String,
    @param:Json(name = "isPublic") val isPublic: Boolean,
    @param:Json(name = "owner") val owner: String?,
    @param:Json(name = "createdTs") val createdTs: String,
    @param:Json(name = "updatedTs") val updatedTs: String,
    @param:Json(name = "_id") val id: String,
    @param:Json(name = "__v") val v: String
)
