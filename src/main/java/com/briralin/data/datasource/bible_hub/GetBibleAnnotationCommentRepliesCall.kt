/*
 * Fetches one page of replies to a comment. Invoking it passes the key's annotation and comment
 * ids, along with its paging fields, to the service.
 */
package com.briralin.data.datasource.bible_hub

import com.briralin.data.service.bible_hub.dto.BibleAnnotationCommentDto

internal class GetBibleAnnotationCommentRepliesCall(
    private val source: BibleHubRemoteSource,
    private val key: GetBibleAnnotationCommentRepliesRequestKey,
) {
    suspend operator fun invoke(): List<BibleAnnotationCommentDto> =
        source.bibleHubService.getBibleAnnotationCommentReplies(
            annotationId = key.annotationId,
            commentId = key.commentId,
            offset = key.offset,
            limit = key.pageSize,
        )
}
