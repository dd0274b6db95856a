/*
 * Flags hub content of a given type and id through the repository; the reason is optional and is
 * sent as null when omitted.
 */
package com.briralin.domain.usecase.bible_hub

import com.briralin.domain.model.bible_hub.BibleHubContentType
import com.briralin.domain.repo.bible_hub.BibleHubRepository

class FlagBibleAnnotationContent(
    private val repository: BibleHubRepository,
) {

    suspend operator fun invoke(
        contentType: BibleHubContentType,
        contentId: String,
        reason: String? = null
    ) {
        repository.flagContent(
            contentType,
            contentId,
            reason
        )
    }
}
