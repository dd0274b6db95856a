/*
 * Invoking it spreads the key's annotation id, comment id and body into the service's
 * reply-creation call. Replies come back as the same comment DTO type that top-level comments use.
 */
package com.briralin.data.datasource.bible_hub

import com.briralin.data.service.bible_hub.dto.BibleAnnotationCommentDto

internal class CreateBibleAnnotationCommentReplyCall(
    private val source: BibleHubRemoteSource,
    private val key: CreateBibleAnnotationCommentReplyRequestKey,
) {
    suspend operator fun invoke(): BibleAnnotationCommentDto =
        source.bibleHubService.createBibleAnnotationCommentReply(
            annotationId = key.annotationId,
            commentId = key.commentId,
            requestBody = key.requestBody,
        )
}
