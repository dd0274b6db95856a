/*
 * Copies media item DTO fields into models and parses the type string with Type.fromString. The
 * list mapper has no per-item catch, so one failing item fails the whole list.
 */
package com.briralin.domain.mapper.bible_hub

import com.briralin.data.service.bible_hub.dto.BibleHubMediaItemDto
import com.briralin.domain.model.bible_hub.BibleHubMediaItem

fun BibleHubMediaItemDto.toModel(): BibleHubMediaItem {
    return BibleHubMediaItem(
        id = id,
        type = BibleHubMediaItem.Type.fromString(type),
        title = title,
        imageUrl = imageUrl,
        author = author
    )
}

fun List<BibleHubMediaItemDto>.toModels() =
    map {
        it.toModel()
    }
