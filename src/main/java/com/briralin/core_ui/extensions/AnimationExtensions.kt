/*
 * Sets one duration on every animator in the list and returns the same list for chaining.
 */
package com.briralin.core_ui.extensions

import android.animation.Animator

fun List<Animator>.setDuration(duration: Long): List<Animator> {
  this.forEach { it.duration = duration }
  return this
}
