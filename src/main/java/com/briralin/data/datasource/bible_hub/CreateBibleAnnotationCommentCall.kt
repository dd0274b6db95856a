/*
 * Binds a source to a request key. Invoking it splits the key into the annotation id and the
 * request body, hands both to the service's comment-creation call, and returns the comment DTO.
 */
package com.briralin.data.datasource.bible_hub

import com.briralin.data.service.bible_hub.dto.BibleAnnotationCommentDto

internal class CreateBibleAnnotationCommentCall(
    private val source: BibleHubRemoteSource,
    private val key: CreateBibleAnnotationCommentRequestKey,
) {
    suspend operator fun invoke(): BibleAnnotationCommentDto =
        source.bibleHubService.createBibleAnnotationComment(
            annotationId = key.annotationId,
            requestBody = key.requestBody,
        )
}
