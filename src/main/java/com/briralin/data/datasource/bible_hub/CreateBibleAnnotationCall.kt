/*
 * Holds one request body and, when invoked, passes it to the source's service, returning the
 * annotation DTO that the service yields.
 */
package com.briralin.data.datasource.bible_hub

import com.briralin.data.service.bible_hub.dto.BibleAnnotationDto

internal class CreateBibleAnnotationCall(
    private val source: BibleHubRemoteSource,
    private val body: CreateBibleAnnotationRequestBody,
) {
    suspend operator fun invoke(): BibleAnnotationDto =
        source.bibleHubService.createBibleAnnotation(body)
}
