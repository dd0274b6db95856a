/*
 * Uploads an audio file in two network steps. First it asks the upload service for an upload URL
 * and signed form fields for the given name, scope and owner. Then it posts the file as multipart
 * form data to that URL together with those fields. invoke must run the steps in that order
 * because the post needs the UploadDto from the first call. The service's response is mapped to a
 * FileUploaded model, and no exception is caught, so a failure in either call reaches the caller.
 */
package com.briralin.domain.usecase.file_upload

import com.briralin.data.service.file_upload.FileUploadService
import com.briralin.data.service.file_upload.dto.FileUploadedDto
import com.briralin.data.service.file_upload.dto.RequestUploadUrlDto
import com.briralin.data.service.file_upload.dto.UploadDto
import com.briralin.domain.mapper.toFileUploaded
import com.briralin.domain.model.file_upload.FileUploadConfig
import com.briralin.domain.model.file_upload.FileUploaded
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class UploadAudio(private val fileUploadService: FileUploadService) {
    /**
     * The MIME type is always audio/x-m4a, whatever the file's real content.
     */
    private suspend fun fetchUploadDto(
        filename: String,
        uploadScope: String,
        owner: String?
    ): UploadDto {
        return fileUploadService.requestUploadUrl(
            RequestUploadUrlDto(
                name = filename,
                mimeType = "audio/x-m4a",
                scope = uploadScope,
                owner = owner
            )
        )
    }

    private suspend fun uploadAudio(
        audio: File,
        uploadDto: UploadDto
    ): FileUploadedDto {
        // Form fields of the presigned upload, sent alongside the file
        val parts = hashMapOf<String, RequestBody>()
        // Each value is copied unchanged from the fields returned by fetchUploadDto, and each map
        // key becomes a form field name at the upload endpoint, so renaming a key changes what the
        // endpoint receives.
        parts["key"] = uploadDto.uploadUrlDto.fields.key.toRequestBody(
            "application/text".toMediaTypeOrNull()
        )
        parts["bucket"] = uploadDto.uploadUrlDto.fields.bucket.toRequestBody(
            "application/text".toMediaTypeOrNull()
        )
        parts["success_action_redirect"] = uploadDto.uploadUrlDto.fields.successActionRedirect.toRequestBody(
            "application/text".toMediaTypeOrNull()
        )
        parts["Content-Type"] = uploadDto.uploadUrlDto.fields.contentType.toRequestBody(
            "application/text".toMediaTypeOrNull()
        )
        parts["X-Amz-Algorithm"] = uploadDto.uploadUrlDto.fields.amzAlgorithm.toRequestBody(
            "application/text".toMediaTypeOrNull()
        )
        parts["X-Amz-Credential"] = uploadDto.uploadUrlDto.fields.amzCredential.toRequestBody(
            "application/text".toMediaTypeOrNull()
        )
        parts["X-Amz-Date"] = uploadDto.uploadUrlDto.fields.amzDate.toRequestBody(
            "application/text".toMediaTypeOrNull()
        )
        parts["Policy"] = uploadDto.uploadUrlDto.fields.policy.toRequestBody(
            "application/text".toMediaTypeOrNull()
        )
        parts["X-Amz-Signature"] = uploadDto.uploadUrlDto.fields.amzSignature.toRequestBody(
            "application/text".toMediaTypeOrNull()
        )

        val requestFile = audio.asRequestBody(
            "multipart/form-data".toMediaTypeOrNull()
        )

        // The file goes in its own part named "file" and carries its on-disk name, audio.name,
        // which can differ from the uploadConfig.filename sent in the first request.
        val body = MultipartBody.Part.createFormData(
            "file",
            audio.name,
            requestFile
        )

        return fileUploadService.uploadFile(
            uploadDto.uploadUrlDto.url,
            parts,
            body
        )
    }

    suspend operator fun invoke(
        uploadConfig: FileUploadConfig
    ): FileUploaded {
        // uploadConfig.owner may be null and is passed on as is.
        val uploadDto = fetchUploadDto(
            filename = uploadConfig.filename,
            uploadScope = uploadConfig.uploadScope,
            owner = uploadConfig.owner
        )
        val fileUploadedDto = uploadAudio(
            audio = uploadConfig.file,
            uploadDto = uploadDto
        )
        return fileUploadedDto.toFileUploaded()
    }
}
