/*
 * Holds a preview image URL with a signature that may be null.
 */
package com.briralin.app.feature.home.dailyworship.cards.model

data class PreviewImageInfo(
    val imageUrl: String,
    val signature: String?
)
