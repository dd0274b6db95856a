/*
 * Holds two candle flags: whether to refresh candles and whether one was received.
 */
package com.briralin.model.gamification

data class RefreshCandle(
    val shouldRefreshCandles: Boolean,
    val isCandleReceived: Boolean,
)
