/*
 * Interface for changing an ImageView after layout; lambdas can implement it.
 */
package com.briralin.core_ui.image_loading

import android.widget.ImageView

fun interface PostLayoutImageOperation {
  operator fun invoke(imageView: ImageView)
}
