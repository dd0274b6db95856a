/*
 * Sets margins on MarginLayoutParams. A null argument keeps the current value, and the horizontal
 * helper sets start and end together.
 */
package com.briralin.core_ui.extensions

import android.view.ViewGroup

fun ViewGroup.MarginLayoutParams.setHorizontalMargin(horizontalMargin: Int) {
  setMarginsSimple(marginStart = horizontalMargin, marginEnd = horizontalMargin)
}

fun ViewGroup.MarginLayoutParams.setMarginsSimple(
  marginStart: Int? = null,
  marginTop: Int? = null,
  marginEnd: Int? = null,
  marginBottom: Int? = null,
) {
  // Start and end are written rather than left and right, so these margins follow layout
  // direction.
  this.marginStart = marginStart ?: this.marginStart
  this.topMargin = marginTop ?: this.topMargin
  this.marginEnd = marginEnd ?: this.marginEnd
  this.bottomMargin = marginBottom ?: this.bottomMargin
}
