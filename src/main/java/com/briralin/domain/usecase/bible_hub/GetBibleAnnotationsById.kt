/*
 * Loads annotations for a collection of ids in one repository call and returns the list it gives,
 * which is never null.
 */
package com.briralin.domain.usecase.bible_hub

import com.briralin.domain.model.bible_hub.BibleAnnotation
import com.briralin.domain.repo.bible_hub.BibleHubRepository

class GetBibleAnnotationsById(
    private val repository: BibleHubRepository,
) {

    suspend operator fun invoke(
        annotationIds: Collection<String>
    ): List<BibleAnnotation> {
        return repository.getBibleAnnotationsById(annotationIds)
    }
}
