/*
 * Each context carries the string logged as its analytics parameter.
 */
package com.briralin.model.gamification

enum class KeepItGoingContext(val analyticsParamName: String) {
    FROM_DAILY_WORSHIP("daily_worship"),
    FROM_PROFILE("profile"),
    FROM_OUT_OF_CANDLES("out_of_candles")
}
