/*
 * Rounds a Long up to whole multiples of 60, so 125 becomes 2 plus 1, giving 3.
 */
package com.briralin.model.util

const val MINUTE_DURATION = 60

fun Long.toMinutes(): Long = (this / MINUTE_DURATION) + if (this.toInt() % MINUTE_DURATION == 0) 0 else 1
