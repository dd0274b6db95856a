/*
 * Lists the contexts for candle use, each with a fixed string used as an analytics parameter.
 */
package com.briralin.model.gamification

enum class CandlesUtilisedContext(val analyticsParamName: String) {
    DAILY_WORSHIP("daily_worship"),
    LISTEN_MIND("listen_mind"),
    LISTEN_MUSIC("listen_music");
}
