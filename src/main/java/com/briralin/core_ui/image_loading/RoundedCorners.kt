/*
 * Wraps Glide's RoundedCorners; its priority of 10 sorts it after centering.
 */
package com.briralin.core_ui.image_loading

import android.graphics.Bitmap
import com.bumptech.glide.load.Transformation

class RoundedCorners(private val radius: Int) :
  ImageTransformation(TransformationPriority.ROUNDED_CORNERS.priority) {

  /**
   * The Float radius is truncated, so 7.9 becomes 7.
   */
  constructor(radius: Float) : this(radius.toInt())

  override fun toGlideTransformation(): Transformation<Bitmap> =
    com.bumptech.glide.load.resource.bitmap.RoundedCorners(radius)
}
