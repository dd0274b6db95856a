/*
 * Fetches a chapter's metadata by forwarding the key's book id and then its chapter number to the
 * service, returning the service's DTO.
 */
package com.briralin.data.datasource.bible_hub

import com.briralin.data.service.bible_hub.dto.BibleChapterMetadataDto

internal suspend fun BibleHubRemoteSource.fetchBibleChapterMetadata(
    key: GetBibleChapterMetadataRequestKey,
): BibleChapterMetadataDto {
    return bibleHubService.getBibleChapterMetadata(
        key.bookId,
        key.chapterNumber,
    )
}
