/*
 * A two-state tree mood that can be parsed from text.
 */
package com.briralin.model.dailyworship

enum class TreeStatsState {
    HAPPY, SAD;

    companion object {
        /**
         * Names match without regard to case, so "sad" gives SAD, and unknown text throws.
         */
        fun from(value: String): TreeStatsState =
            TreeStatsState.values().find { it.name.equals(value, ignoreCase = true) }
                ?: throw IllegalArgumentException("unknown tree state $value")
    }
}
