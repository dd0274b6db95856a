/*
 * Value-equal key holding annotation, comment and reply ids.
 */
package com.briralin.data.datasource.bible_hub

data class DeleteBibleAnnotationCommentReplyRequestKey(
    val annotationId: String,
    val commentId: String,
    val replyId: String,
)
