/*
 * Pairs an annotation id with the body for posting a comment.
 */
package com.briralin.data.datasource.bible_hub

data class CreateBibleAnnotationCommentRequestKey(
    val annotationId: String,
    val requestBody: CreateBibleAnnotationCommentRequestBody
)
