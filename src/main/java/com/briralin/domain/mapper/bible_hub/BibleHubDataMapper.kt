/*
 * Wraps the result DTOs into BibleHubData, with each result mapped to verse data by the list
 * mapper.
 */
package com.briralin.domain.mapper.bible_hub

import com.briralin.data.service.bible_hub.dto.BibleHubResultsDto
import com.briralin.domain.model.bible_hub.BibleHubData

fun BibleHubResultsDto.toModel() =
    BibleHubData(
        verseDataItems = results.toModels()
    )
