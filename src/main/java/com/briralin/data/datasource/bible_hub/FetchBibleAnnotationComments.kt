/*
 * Fetches one page of an annotation's comments, passing the key's annotation id, offset and page
 * size to the service unchanged.
 */
package com.briralin.data.datasource.bible_hub

import com.briralin.data.service.bible_hub.dto.BibleAnnotationCommentDto

internal suspend fun BibleHubRemoteSource.fetchBibleAnnotationComments(
    key: GetBibleAnnotationCommentsRequestKey,
): List<BibleAnnotationCommentDto> {
    return bibleHubService.getBibleAnnotationComments(
        key.annotationId,
        key.offset,
        key.pageSize,
    )
}
