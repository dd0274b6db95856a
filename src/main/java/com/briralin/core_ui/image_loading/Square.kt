/*
 * Post-layout operation that sets the height to the measured width when they differ.
 */
package com.briralin.core_ui.image_loading

import android.widget.ImageView

object Square : PostLayoutImageOperation {

  override fun invoke(imageView: ImageView) {
    if (imageView.measuredWidth != imageView.measuredHeight) {
      imageView.layoutParams = imageView.layoutParams.apply {
        height = imageView.measuredWidth
      }
    }
  }
}
