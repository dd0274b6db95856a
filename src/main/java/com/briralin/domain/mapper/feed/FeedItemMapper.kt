/*
 * Turns feed item DTOs into feed models. An annotation payload arrives as an untyped map: it is
 * serialized with Moshi, parsed back as a BibleAnnotationDto, and then mapped with the
 * verse-reference use case. Any failure along that path, and any other item type, becomes an
 * Unsupported item instead of an exception.
 */
package com.briralin.domain.mapper.feed

import com.briralin.data.service.bible_hub.dto.BibleAnnotationDto
import com.briralin.data.service.feed.dto.FeedItemDto
import com.briralin.domain.mapper.bible_hub.toModel
import com.briralin.domain.model.bible_hub.BibleAnnotation
import com.briralin.domain.model.feed.FeedItem
import com.briralin.domain.usecase.bible.GetBibleReferenceInfoForVerseId
import com.squareup.moshi.Moshi

private fun toBibleAnnotation(
    payload: Map<String, Any?>,
    moshi: Moshi,
    getBibleReferenceInfoForVerseId: GetBibleReferenceInfoForVerseId
): BibleAnnotation {
    // Serializing the map and parsing it again lets Moshi's typed adapter apply its field rules to
    // loosely typed payload data.
    val payloadAsJson = moshi
        .adapter(Map::class.java)
        .toJson(payload)
    // The non-null assertion throws if the JSON decodes to null. That throw is caught below like
    // any parse error.
    val annotationDto = moshi
        .adapter(BibleAnnotationDto::class.java)
        .fromJson(payloadAsJson)!!
    return annotationDto.toModel(getBibleReferenceInfoForVerseId)
}

fun FeedItemDto.toModel(
    moshi: Moshi,
    getBibleReferenceInfoForVerseId: GetBibleReferenceInfoForVerseId
): FeedItem {
    val type = type
    return if (type == "bible_annotation") {
        // Catching Throwable also covers failures inside annotationDto.toModel. The error is kept
        // on the Unsupported item so it stays available.
        try {
            FeedItem.BibleAnnotation(
                inner = toBibleAnnotation(
                    payload = payload,
                    moshi = moshi,
                    getBibleReferenceInfoForVerseId = getBibleReferenceInfoForVerseId
                )
            )
        } catch (e: Throwable) {
            FeedItem.Unsupported(
                reason = "Error parsing bible_annotation: ${e.message}",
                error = e
            )
        }
    } else {
        FeedItem.Unsupported(
            reason = "Unsupported feed item type: $type"
        )
    }
}

fun List<FeedItemDto>.toModels(
    moshi: Moshi,
    getBibleReferenceInfoForVerseId: GetBibleReferenceInfoForVerseId
): List<FeedItem> {
    // Every DTO yields exactly one model in the same order. Failures turn into Unsupported
    // entries, so nothing is dropped.
    return map { it.toModel(moshi, getBibleReferenceInfoForVerseId) }
}
