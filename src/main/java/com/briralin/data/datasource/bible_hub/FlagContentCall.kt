/*
 * Invoking it forwards the flag request body to the service unchanged and returns nothing.
 */
package com.briralin.data.datasource.bible_hub

internal class FlagContentCall(
    private val source: BibleHubRemoteSource,
    private val body: FlagBibleHubContentRequestBody,
) {
    suspend operator fun invoke() {
        source.bibleHubService.flagContent(body)
    }
}
