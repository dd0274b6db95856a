/*
 * Shared constants for image handling: an intent extra key, a resource type name, the maximum
 * compression quality, the cross-fade duration in milliseconds used by GlideImageLoader, the file
 * provider authority, and the shared image path and file name.
 */
package com.briralin.core_ui.image_loading

object ImageConstants {
    const val IMAGE_EXTRA_KEY = "data"
    const val DRAWABLE_RESOURCE = "drawable"
    const val BITMAP_COMPRESSION_MAX_QUALITY = 100
    const val IMAGE_CROSS_FADE_TRANSITION_DURATION = 1000
    val FILE_PROVIDER_AUTHORITY = if ("production".equals("development", ignoreCase = true)) {
        "com.briralin.app.development.fileProvider"
    } else {
        "com.briralin.app.fileProvider"
    }
    const val APP_IMAGES_PATH = "images/"
    const val SHARED_IMAGE_NAME = "sharedImage.png"
}
