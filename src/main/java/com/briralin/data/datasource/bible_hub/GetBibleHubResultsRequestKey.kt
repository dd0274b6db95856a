/*
 * Holds a start verse id and an end verse id that may be null.
 */
package com.briralin.data.datasource.bible_hub

data class GetBibleHubResultsRequestKey(
    val startVerseId: String,
    val endVerseId: String?
)
