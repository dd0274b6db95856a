/*
 * Fetches testament metadata by handing the key's bookIds to the service in a single call and
 * returning its DTO.
 */
package com.briralin.data.datasource.bible_hub

import com.briralin.data.service.bible_hub.dto.BibleTestamentMetadataDto

internal suspend fun BibleHubRemoteSource.fetchBibleTestamentMetadata(
    key: GetBibleTestamentMetadataRequestKey,
): BibleTestamentMetadataDto {
    return bibleHubService.getBibleTestamentMetadata(key.bookIds)
}
