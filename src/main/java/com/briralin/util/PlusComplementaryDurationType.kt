/*
 * Units a complimentary period can be expressed in, smallest to largest.
 */
package com.briralin.util

enum class PlusComplementaryDurationType {
    DAY,
    WEEK,
    MONTH,
    YEAR
}
