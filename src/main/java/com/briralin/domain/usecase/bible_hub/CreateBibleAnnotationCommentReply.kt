/*
 * Adds a reply under one comment of an annotation; both parent ids and the text go to the hub
 * repository, which returns the reply or null.
 */
package com.briralin.domain.usecase.bible_hub

import com.briralin.domain.model.bible_hub.BibleAnnotationCommentReply
import com.briralin.domain.repo.bible_hub.BibleHubRepository

class CreateBibleAnnotationCommentReply(
    private val repository: BibleHubRepository,
) {

    suspend operator fun invoke(
        annotationId: String,
        commentId: String,
        replyText: String
    ): BibleAnnotationCommentReply? {
        return repository.createBibleAnnotationCommentReply(
            annotationId,
            commentId,
            replyText
        )
    }
}
