/*
 * Invoking it asks the service to delete the annotation whose id the key holds, and returns
 * nothing to the caller.
 */
package com.briralin.data.datasource.bible_hub

internal class DeleteBibleAnnotationCall(
    private val source: BibleHubRemoteSource,
    private val key: DeleteBibleAnnotationRequestKey,
) {
    suspend operator fun invoke() {
        source.bibleHubService.deleteBibleAnnotation(
            annotationId = key.annotationId,
        )
    }
}
