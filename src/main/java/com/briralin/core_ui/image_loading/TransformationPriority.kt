/*
 * Lower numbers sort first, so CENTER (1) comes before ROUNDED_CORNERS (10).
 */
package com.briralin.core_ui.image_loading

enum class TransformationPriority(val priority: Int) {
  CENTER(1), ROUNDED_CORNERS(10)
}
