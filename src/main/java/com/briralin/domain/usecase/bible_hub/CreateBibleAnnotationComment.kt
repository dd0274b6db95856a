/*
 * Adds a comment to an annotation by forwarding the annotation id and text to the hub repository,
 * returning the created comment or null.
 */
package com.briralin.domain.usecase.bible_hub

import com.briralin.domain.model.bible_hub.BibleAnnotationComment
import com.briralin.domain.repo.bible_hub.BibleHubRepository

class CreateBibleAnnotationComment(
    private val repository: BibleHubRepository,
) {

    suspend operator fun invoke(
        annotationId: String,
        commentText: String
    ): BibleAnnotationComment? {
        return repository.createBibleAnnotationComment(
            annotationId,
            commentText
        )
    }
}
