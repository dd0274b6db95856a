/*
 * Deletes one reply, located by the ids of its annotation, its comment and itself, through the hub
 * repository without returning a result.
 */
package com.briralin.domain.usecase.bible_hub

import com.briralin.domain.repo.bible_hub.BibleHubRepository

class DeleteBibleAnnotationCommentReply(
    private val repository: BibleHubRepository,
) {

    suspend operator fun invoke(
        annotationId: String,
        commentId: String,
        replyId: String
    ) {
        repository.deleteBibleAnnotationCommentReply(
            annotationId,
            commentId,
            replyId
        )
    }
}
