/*
 * Deletes an annotation by id through the hub repository and returns nothing to the caller.
 */
package com.briralin.domain.usecase.bible_hub

import com.briralin.domain.repo.bible_hub.BibleHubRepository

class DeleteBibleAnnotation(
    private val repository: BibleHubRepository,
) {

    suspend operator fun invoke(
        annotationId: String
    ) {
        repository.deleteBibleAnnotation(
            annotationId
        )
    }
}
