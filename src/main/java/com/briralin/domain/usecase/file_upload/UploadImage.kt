/*
 * Uploads a JPEG image in two network steps. It first requests an upload URL and signed form
 * fields for the given name, scope and owner. It then posts the image as multipart form data to
 * that URL with those fields. invoke must keep this order because the post uses the UploadDto from
 * the first call. Unlike the audio upload, only the key of the uploaded file is returned, as a
 * String. Exceptions from either call are not caught.
 */
package com.briralin.domain.usecase.file_upload

import com.briralin.data.service.file_upload.FileUploadService
import com.briralin.data.service.file_upload.dto.FileUploadedDto
import com.briralin.data.service.file_upload.dto.RequestUploadUrlDto
import com.briralin.data.service.file_upload.dto.UploadDto
import com.briralin.domain.model.file_upload.FileUploadConfig
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class UploadImage(private val fileUploadService: FileUploadService) {
    /**
     * The MIME type sent is always image/jpg. This fits the .jpg extension WriteBitmapToFile gives
     * its files, but the file itself is not checked.
     */
    private suspend fun fetchUploadDto(
        filename: String,
        uploadScope: String,
        owner: String?
    ): UploadDto {
        return fileUploadService.requestUploadUrl(
            RequestUploadUrlDto(
                name = filename,
                mimeType = "image/jpg",
                scope = uploadScope,
                owner = owner
            )
        )
    }

    private suspend fun uploadImage(
        image: File,
        uploadDto: UploadDto
    ): FileUploadedDto {
        // Form fields of the presigned upload, sent alongside the file
        val parts = hashMapOf<String, RequestBody>()
        // Values pass through unchanged from the first call's response. Changing a map key changes
        // the form field name the endpoint receives.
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

        val requestFile = image.asRequestBody(
            "multipart/form-data".toMediaTypeOrNull()
        )

        // The part's filename is image.name, which can differ from the uploadConfig.filename sent
        // in the first request.
        val body = MultipartBody.Part.createFormData(
            "file",
            image.name,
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
    ): String {
        val uploadDto = fetchUploadDto(
            filename = uploadConfig.filename,
            uploadScope = uploadConfig.uploadScope,
            owner = uploadConfig.owner
        )
        val fileUploadedDto = uploadImage(
            image = uploadConfig.file,
            uploadDto = uploadDto
        )
        // Only the key is kept, and anything else in FileUploadedDto is dropped here.
        return fileUploadedDto.key
    }
}
