/*
 * Pairs an image URL with its key as a plain, non-Parcelable value.
 */
package com.briralin.domain_groups.model.image

data class ImageLibraryUrl(val url: String, val key: String)
