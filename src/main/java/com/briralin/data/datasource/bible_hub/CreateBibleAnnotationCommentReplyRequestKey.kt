/*
 * Pairs annotation and comment ids with a reply body as one key.
 */
package com.briralin.data.datasource.bible_hub

data class CreateBibleAnnotationCommentReplyRequestKey(
    val annotationId: String,
    val commentId: String,
    val requestBody: CreateBibleAnnotationCommentReplyRequestBody
)
