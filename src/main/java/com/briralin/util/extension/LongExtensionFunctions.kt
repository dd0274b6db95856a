/*
 * Converts milliseconds to seconds and computes whole percentages.
 */
package com.briralin.util.extension

import kotlin.math.ceil

fun Long.calculateSecondsFromMillis() = (this / 1000).toInt()

fun Long.getPercentage(total: Long) = (this * 100) / total

/**
 * Rounds up, so 1001 gives 2, while calculateSecondsFromMillis truncates it to 1.
 */
fun Long.millisToSeconds(): Long = ceil(this.toDouble() / 1000).toLong()
