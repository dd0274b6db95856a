package com.briralin.core_ui.extensions

import android.content.res.Resources
import android.util.TypedValue

/**
 * Uses system density, not a context's, and truncates, e.g. 3 at density 2.625 gives 7.
 */
val Int.dp: Int
  get() = (this * Resources.getSystem().displayMetrics.density).toInt()

val Int.dpToFloat: Float
  get() = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    this.toFloat(),
    Resources.getSystem().displayMetrics,
  )
