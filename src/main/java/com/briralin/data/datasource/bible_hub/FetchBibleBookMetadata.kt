/*
 * Fetches a book's metadata by passing only the key's book id to the service.
 */
package com.briralin.data.datasource.bible_hub

import com.briralin.data.service.bible_hub.dto.BibleBookMetadataDto

internal suspend fun BibleHubRemoteSource.fetchBibleBookMetadata(
    key: GetBibleBookMetadataRequestKey,
): BibleBookMetadataDto {
    return bibleHubService.getBibleBookMetadata(key.bookId)
}
