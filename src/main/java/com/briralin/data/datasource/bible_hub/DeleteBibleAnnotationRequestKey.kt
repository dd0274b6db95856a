/*
 * Wraps a single annotation id as a value-equal key.
 */
package com.briralin.data.datasource.bible_hub

data class DeleteBibleAnnotationRequestKey(
    val annotationId: String,
)
