/*
 * Pairs an amount with its unit; for non-DAY types, days counts that unit.
 */
package com.briralin.util

data class PlusComplementaryDuration(
    val days: Int,
    val durationType: PlusComplementaryDurationType
)
