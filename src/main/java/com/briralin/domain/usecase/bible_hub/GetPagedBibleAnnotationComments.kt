/*
 * Forwards the annotation id to the repository and returns its paged comments flow with commands
 * as is, adding no logic of its own.
 */
package com.briralin.domain.usecase.bible_hub

import com.briralin.domain.PagingDataFlowAndCommands
import com.briralin.domain.model.bible_hub.BibleAnnotationComment
import com.briralin.domain.repo.bible_hub.BibleHubRepository

class GetPagedBibleAnnotationComments(private val repository: BibleHubRepository) {
    operator fun invoke(annotationId: String): PagingDataFlowAndCommands<BibleAnnotationComment> {
        return repository.getPagedBibleAnnotationComments(annotationId)
    }
}
