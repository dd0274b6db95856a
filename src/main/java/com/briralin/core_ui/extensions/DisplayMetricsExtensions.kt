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

// Callers across the tree also read these values in getter form: getDp(16), 16.getDp(), 14.getDpToFloat().
@JvmName("dpOf")
fun getDp(value: Int): Int = value.dp

@JvmName("intGetDp")
fun Int.getDp(): Int = dp

@JvmName("intGetDpToFloat")
fun Int.getDpToFloat(): Float = dpToFloat
