/*
 * Bundles a DailyQuote with an isFromWorship flag as one value object.
 */
package com.briralin.app.feature.home

import com.briralin.model.dailyworship.DailyQuote

internal data class DailyQuoteNavigationArgs(
    val dailyQuote: DailyQuote,
    val isFromWorship: Boolean,
)
