/*
 * Uploads an image for an annotation, comment or reply through UploadImage and returns the string
 * UploadImage produces. Each call names the file with a fresh random UUID, so repeated uploads of
 * one file get distinct names.
 */
package com.briralin.domain.usecase.bible_hub

import com.briralin.domain.model.bible_hub.BibleHubContentType
import com.briralin.domain.model.file_upload.FileUploadConfig
import com.briralin.domain.usecase.file_upload.UploadImage

import java.io.File
import java.util.UUID

class UploadBibleAnnotationImage(
    private val uploadImage: UploadImage,
) {
    /**
     * The when has no else branch, so adding a BibleHubContentType value breaks compilation until
     * a scope path is added here.
     */
    private fun getImageUploadScope(contentType: BibleHubContentType): String {
        return when (contentType) {
            BibleHubContentType.ANNOTATION -> "bible-hub/annotations/upload/images"
            BibleHubContentType.COMMENT -> "bible-hub/comments/uploads/images"
            BibleHubContentType.REPLY -> "bible-hub/replies/uploads/images"
        }
    }

    suspend operator fun invoke(thumbnail: File, contentType: BibleHubContentType): String {
        return uploadImage(
            FileUploadConfig(
                file = thumbnail,
                filename = UUID.randomUUID().toString(),
                uploadScope = getImageUploadScope(contentType),
            ),
        )
    }
}
