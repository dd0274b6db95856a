/*
 * Fetches a page of annotations, forwarding the key's book id, chapter, verse, offset and page
 * size to the service in that order.
 */
package com.briralin.data.datasource.bible_hub

import com.briralin.data.service.bible_hub.dto.BibleAnnotationDto

internal suspend fun BibleHubRemoteSource.fetchBibleAnnotations(
    key: GetBibleAnnotationsRequestKey,
): List<BibleAnnotationDto> {
    return bibleHubService.getBibleAnnotations(
        key.bookId,
        key.chapterNumber,
        key.verseNumber,
        key.offset,
        key.pageSize,
    )
}
