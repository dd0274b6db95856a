/*
 * Uploads one video file in two dependent requests. requestUploadUrl returns a target URL and form
 * fields. uploadFile then posts those fields, plus the file, as multipart parts to that URL, and
 * its response is mapped to FileUploaded. The fields are passed on exactly as the first response
 * returned them, so the second call cannot start before the first one completes.
 */
package com.briralin.domain.usecase.file_upload

import com.briralin.data.service.file_upload.FileUploadService
import com.briralin.data.service.file_upload.dto.RequestUploadUrlDto
import com.briralin.domain.mapper.toFileUploaded
import com.briralin.domain.model.file_upload.FileUploadConfig
import com.briralin.domain.model.file_upload.FileUploaded
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The same two-step upload as UploadAudio, for a video/mp4 file: ask the service for a presigned
 * URL and form fields, then post the file there with those fields.
 */
class UploadVideo(private val fileUploadService: FileUploadService) {

    suspend operator fun invoke(
        uploadConfig: FileUploadConfig
    ): FileUploaded {
        val uploadDto = fileUploadService.requestUploadUrl(
            RequestUploadUrlDto(
                name = uploadConfig.filename,
                mimeType = "video/mp4",
                scope = uploadConfig.uploadScope,
                owner = uploadConfig.owner
            )
        )
        val fields = uploadDto.uploadUrlDto.fields
        val parts = hashMapOf<String, RequestBody>()
        // Each field becomes its own text part under the exact form name the upload target
        // receives; changing a name here sends a different form field.
        mapOf(
            "key" to fields.key,
            "bucket" to fields.bucket,
            "success_action_redirect" to fields.successActionRedirect,
            "Content-Type" to fields.contentType,
            "X-Amz-Algorithm" to fields.amzAlgorithm,
            "X-Amz-Credential" to fields.amzCredential,
            "X-Amz-Date" to fields.amzDate,
            "Policy" to fields.policy,
            "X-Amz-Signature" to fields.amzSignature,
        ).forEach { (name, value) ->
            parts[name] = value.toRequestBody("application/text".toMediaTypeOrNull())
        }
        // The file goes under the form name "file" with its own file name. The mime type sent in
        // the first step is video/mp4 whatever the file holds.
        val body = MultipartBody.Part.createFormData(
            "file",
            uploadConfig.file.name,
            uploadConfig.file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        )
        return fileUploadService.uploadFile(uploadDto.uploadUrlDto.url, parts, body).toFileUploaded()
    }
}
