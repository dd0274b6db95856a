/*
 * Maps each result DTO to verse data, keeping its verseId and converting its media items with the
 * media item list mapper.
 */
package com.briralin.domain.mapper.bible_hub

import com.briralin.data.service.bible_hub.dto.BibleHubResultDto
import com.briralin.domain.model.bible_hub.BibleHubVerseData

fun BibleHubResultDto.toModel() =
    BibleHubVerseData(
        verseId = verseId,
        mediaItems = mediaItems.toModels()
    )

fun List<BibleHubResultDto>.toModels() = map { it.toModel() }
