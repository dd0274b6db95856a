/*
 * Invoking it passes the key's annotation id and comment id to the service's delete call. The
 * caller gets no result back.
 */
package com.briralin.data.datasource.bible_hub

internal class DeleteBibleAnnotationCommentCall(
    private val source: BibleHubRemoteSource,
    private val key: DeleteBibleAnnotationCommentRequestKey,
) {
    suspend operator fun invoke() {
        source.bibleHubService.deleteBibleAnnotationComment(
            annotationId = key.annotationId,
            commentId = key.commentId,
        )
    }
}
