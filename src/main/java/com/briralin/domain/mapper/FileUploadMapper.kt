/*
 * Converts uploaded-file records between service DTOs and domain models in both directions. Each
 * direction maps the nested payload through its own matching function, field for field, so
 * converting to the domain and back keeps every field value.
 */
package com.briralin.domain.mapper

import com.briralin.data.service.file_upload.dto.FileUploadedDto
import com.briralin.data.service.file_upload.dto.FileUploadedPayloadDto
import com.briralin.domain.model.file_upload.FileUploaded
import com.briralin.domain.model.file_upload.FileUploadedPayload

/**
 * The payload is converted as part of building the outer record, so both levels change type
 * together.
 */
fun FileUploadedDto.toFileUploaded() = FileUploaded(
    url = url,
    key = key,
    uploadPayload = uploadPayload.toFileUploadedPayload()
)

fun FileUploaded.toFileUploadedDto() = FileUploadedDto(
    url = url,
    key = key,
    uploadPayload = uploadPayload.toFileUploadedPayloadDto()
)

fun FileUploadedPayloadDto.toFileUploadedPayload() = FileUploadedPayload(
    name = name,
    key = key,
    mimetype = mimetype,
    scope = scope,
    isPublic = isPublic,
    owner = owner,
    createdTs = createdTs,
    updatedTs = updatedTs,
    id = id,
    v = v
)

fun FileUploadedPayload.toFileUploadedPayloadDto() = FileUploadedPayloadDto(
    name = name,
    key = key,
    mimetype = mimetype,
    scope = scope,
    isPublic = isPublic,
    owner = owner,
    createdTs = createdTs,
    updatedTs = updatedTs,
    id = id,
    v = v
)
