/*
 * Adapts Glide's CenterCrop bitmap transformation as an ImageTransformation, passing the CENTER
 * priority value to its base class.
 */
package com.briralin.core_ui.image_loading

import android.graphics.Bitmap
import com.bumptech.glide.load.Transformation

object CenterCrop : ImageTransformation(priority = TransformationPriority.CENTER.priority) {
    override fun toGlideTransformation(): Transformation<Bitmap> {
        return com.bumptech.glide.load.resource.bitmap.CenterCrop()
    }
}
