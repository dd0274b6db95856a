/*
 * Passes the possibly null reference info straight to the repository and returns its paged
 * annotations flow; what a null reference selects is decided by the repository.
 */
package com.briralin.domain.usecase.bible_hub

import com.briralin.domain.PagingDataFlowAndCommands
import com.briralin.domain.model.bible.BibleReferenceInfo
import com.briralin.domain.model.bible_hub.BibleAnnotation
import com.briralin.domain.repo.bible_hub.BibleHubRepository

class GetPagedBibleAnnotations(private val repository: BibleHubRepository) {
    operator fun invoke(bibleReferenceInfo: BibleReferenceInfo?): PagingDataFlowAndCommands<BibleAnnotation> {
        return repository.getPagedBibleAnnotations(bibleReferenceInfo)
    }
}
