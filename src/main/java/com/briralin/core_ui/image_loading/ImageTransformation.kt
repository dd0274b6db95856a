/*
 * Sealed base for bitmap effects; priority sets their order.
 */
package com.briralin.core_ui.image_loading

import android.graphics.Bitmap
import com.bumptech.glide.load.Transformation

sealed class ImageTransformation(internal val priority: Int) {
  abstract fun toGlideTransformation(): Transformation<Bitmap>
}
