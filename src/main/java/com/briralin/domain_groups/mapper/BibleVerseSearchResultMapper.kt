/*
 * Turns Bible search results into story verses: one StoryVerse per verses entry, with the key as
 * reference and the value as passage.
 */
package com.briralin.domain_groups.mapper

import com.briralin.data_groups.service.groups.dto.BibleSearchResultsDto
import com.briralin.domain_groups.model.story.StoryVerse

fun BibleSearchResultsDto.toStoryVerses(): List<StoryVerse> =
    verses.map { verseCodeToContent ->
        StoryVerse(reference = verseCodeToContent.key, passage = verseCodeToContent.value)
    }
