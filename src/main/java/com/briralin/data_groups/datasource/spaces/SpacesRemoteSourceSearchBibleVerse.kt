/*
 * Runs a Bible verse search by handing the request DTO straight to the remote space service.
 */
package com.briralin.data_groups.datasource.spaces

import com.briralin.data_groups.service.groups.dto.BibleVerseSearchRequestDto

/**
 * The return type is inferred from searchBibleVerses.
 */
suspend fun searchBibleVerseRequest(
    spacesRemoteSource: SpacesRemoteSource,
    dto:BibleVerseSearchRequestDto
) = spacesRemoteSource
    .spaceService
    .searchBibleVerses(
        dto
    )
