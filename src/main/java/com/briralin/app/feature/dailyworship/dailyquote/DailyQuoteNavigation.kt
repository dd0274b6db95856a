/*
 * Declares a single call to open the daily quote screen; both inputs are optional and default to
 * null.
 */
package com.briralin.app.feature.dailyworship.dailyquote

import com.briralin.model.dailyworship.DailyQuoteArgs
import com.briralin.model.dailyworship.SharedQuote

interface DailyQuoteNavigation {
    fun navigateToDailyQuote(
        dailyQuoteArgs: DailyQuoteArgs? = null,
        sharedQuote: SharedQuote? = null,
    )
}
