/*
 * Maps trial period codes to their length in days, such as P1W to 7.
 */
package com.briralin.domain.model.paywall

enum class TrialPeriod(val numberOfDays: Int) {
    P3D(3),
    P1W(7),
    ;

    companion object {
        /**
         * Matches names ignoring case; null or unknown input returns null.
         */
        fun from(value: String?): TrialPeriod? =
            values().find { it.name.equals(value, ignoreCase = true) }
    }
}
