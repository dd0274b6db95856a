/*
 * When invoked, sends one batched by-id request body to the service and returns the list of
 * annotation DTOs it gives back.
 */
package com.briralin.data.datasource.bible_hub

import com.briralin.data.service.bible_hub.dto.BibleAnnotationDto

internal class GetBatchedBibleAnnotationsCall(
    private val source: BibleHubRemoteSource,
    private val body: GetBatchedContentByIdRequestBody,
) {
    suspend operator fun invoke(): List<BibleAnnotationDto> =
        source.bibleHubService.getBatchedBibleAnnotations(body)
}
