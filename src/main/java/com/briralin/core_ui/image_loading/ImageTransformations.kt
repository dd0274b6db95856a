/*
 * Returns a new list sorted by ascending priority; equal priorities keep their order.
 */
package com.briralin.core_ui.image_loading

val Collection<ImageTransformation>.sorted: Collection<ImageTransformation>
  get() = sortedBy { it.priority }
