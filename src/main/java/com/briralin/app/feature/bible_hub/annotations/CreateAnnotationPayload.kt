/*
 * Holds the text and an optional image for a new annotation.
 */
package com.briralin.app.feature.bible_hub.annotations

import com.briralin.domain.model.image.BitmapAndFile

data class CreateAnnotationPayload(
    val text: String,
    val imageBitmapAndFile: BitmapAndFile? = null,
)
