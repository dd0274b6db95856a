/*
 * Passes its arguments unchanged to the view model's async variant, which saves the daily quote
 * arguments and navigates away.
 */
package com.briralin.app

import com.briralin.model.arguments.dailyworship.DailyQuoteDailyWorshipArguments

suspend fun BriralinActivityViewModel.saveDailyQuoteArgumentsAndNavigateAway(key: String, arguments: DailyQuoteDailyWorshipArguments, navigateAway: () -> Unit) {
    saveDailyQuoteArgumentsAndNavigateAwayAsync(key, arguments, navigateAway)
}
