package com.briralin.util.extension

import android.content.Context

/**
 * Height of the whole display in pixels, system bars included; callers subtract the insets they
 * need.
 */
fun Context.getScreenHeightPixelSize(): Int = resources.displayMetrics.heightPixels
