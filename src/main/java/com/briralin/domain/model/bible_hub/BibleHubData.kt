/*
 * Holds the hub's media data as a list of per-verse entries.
 */
package com.briralin.domain.model.bible_hub

data class BibleHubData(
    val verseDataItems: List<BibleHubVerseData>
)
