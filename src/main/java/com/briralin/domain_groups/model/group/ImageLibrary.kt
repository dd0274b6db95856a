/*
 * Models an image source as either a local bitmap-with-file or a URL with a key.
 */
package com.briralin.domain_groups.model.group

import com.briralin.domain.model.image.BitmapAndFile

sealed interface ImageLibrary {
    data class FromBitmapAndFile(val bitmapAndFile: BitmapAndFile) : ImageLibrary
    data class FromUrl(val url: String, val key: String) : ImageLibrary
}
