/*
 * Deletes one comment, identified by its annotation id and comment id together, through the hub
 * repository, returning nothing.
 */
package com.briralin.domain.usecase.bible_hub

import com.briralin.domain.repo.bible_hub.BibleHubRepository

class DeleteBibleAnnotationComment(
    private val repository: BibleHubRepository,
) {

    suspend operator fun invoke(
        annotationId: String,
        commentId: String
    ) {
        repository.deleteBibleAnnotationComment(
            annotationId,
            commentId
        )
    }
}
