/*
 * Pairs one verse id with the list of media items linked to it.
 */
package com.briralin.domain.model.bible_hub

data class BibleHubVerseData(
    val verseId: String,
    val mediaItems: List<BibleHubMediaItem>
)
