/*
 * Value-equal key holding an annotation id and comment id.
 */
package com.briralin.data.datasource.bible_hub

data class DeleteBibleAnnotationCommentRequestKey(
    val annotationId: String,
    val commentId: String,
)
