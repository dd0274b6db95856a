/*
 * Deletes a single reply, addressed by three ids from the key: the annotation, then the comment,
 * then the reply. Invoking it returns nothing.
 */
package com.briralin.data.datasource.bible_hub

internal class DeleteBibleAnnotationCommentReplyCall(
    private val source: BibleHubRemoteSource,
    private val key: DeleteBibleAnnotationCommentReplyRequestKey,
) {
    suspend operator fun invoke() {
        source.bibleHubService.deleteBibleAnnotationCommentReply(
            annotationId = key.annotationId,
            commentId = key.commentId,
            replyId = key.replyId,
        )
    }
}
