/*
 * Creates an annotation on a Bible reference, first uploading an attached image when one is given,
 * then passing the resulting URL, or null, with the text to the hub repository.
 */
package com.briralin.domain.usecase.bible_hub

import com.briralin.domain.model.bible.BibleReferenceInfo
import com.briralin.domain.model.bible_hub.BibleAnnotation
import com.briralin.domain.model.bible_hub.BibleHubContentType
import com.briralin.domain.model.image.BitmapAndFile
import com.briralin.domain.repo.bible_hub.BibleHubRepository

class CreateBibleAnnotation(
    private val uploadBibleAnnotationImage: UploadBibleAnnotationImage,
    private val repository: BibleHubRepository,
) {

    suspend operator fun invoke(
        bibleReferenceInfo: BibleReferenceInfo,
        annotationText: String,
        imageBitmapAndFile: BitmapAndFile?
    ): BibleAnnotation? {

        // The upload runs first so its URL can go into the annotation; only the file is uploaded,
        // and with no image nothing is uploaded and imageUrl is null.
        val imageUrl = imageBitmapAndFile?.let {
            uploadBibleAnnotationImage(
                it.file,
                BibleHubContentType.ANNOTATION
            )
        }

        return repository.createBibleAnnotation(
            bibleReferenceInfo,
            annotationText,
            imageUrl
        )
    }
}
