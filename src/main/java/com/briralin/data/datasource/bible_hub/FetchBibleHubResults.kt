/*
 * Fetches the hub's results from the service with no parameters and returns them unchanged.
 */
package com.briralin.data.datasource.bible_hub

import com.briralin.data.service.bible_hub.dto.BibleHubResultsDto

internal suspend fun BibleHubRemoteSource.fetchBibleHubResults(): BibleHubResultsDto {
    return bibleHubService.getBibleHubData()
}
