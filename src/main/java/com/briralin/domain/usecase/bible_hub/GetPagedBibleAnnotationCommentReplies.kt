/*
 * Passes the annotation and comment ids straight to the repository and returns its paged replies
 * flow with commands unchanged, so no filtering or mapping happens here.
 */
package com.briralin.domain.usecase.bible_hub

import com.briralin.domain.PagingDataFlowAndCommands
import com.briralin.domain.model.bible_hub.BibleAnnotationCommentReply
import com.briralin.domain.repo.bible_hub.BibleHubRepository

class GetPagedBibleAnnotationCommentReplies(private val repository: BibleHubRepository) {
    operator fun invoke(annotationId: String, commentId: String): PagingDataFlowAndCommands<BibleAnnotationCommentReply> {
        return repository.getPagedBibleAnnotationCommentReplies(
            annotationId = annotationId,
            commentId = commentId,
        )
    }
}
