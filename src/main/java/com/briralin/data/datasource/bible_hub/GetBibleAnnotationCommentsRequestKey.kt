/*
 * Holds an annotation id with an offset and page size; data-class equality compares all three
 * fields.
 */
package com.briralin.data.datasource.bible_hub

data class GetBibleAnnotationCommentsRequestKey(
    val annotationId: String,
    val offset: Int,
    val pageSize: Int
)
