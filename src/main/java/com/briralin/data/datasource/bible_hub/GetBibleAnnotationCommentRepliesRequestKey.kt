/*
 * Keys a paged request by annotation, comment, offset and page size.
 */
package com.briralin.data.datasource.bible_hub

data class GetBibleAnnotationCommentRepliesRequestKey(
    val annotationId: String,
    val commentId: String,
    val offset: Int,
    val pageSize: Int,
)
