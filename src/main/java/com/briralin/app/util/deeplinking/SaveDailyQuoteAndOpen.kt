package com.briralin.app.util.deeplinking

import androidx.navigation.NavController
import com.briralin.model.arguments.dailyworship.DailyQuoteDailyWorshipArguments
import com.briralin.model.dailyworship.SharedQuote
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun DeepLinkNavigationService.saveDailyQuoteAndOpen(
  quote: SharedQuote,
  controller: NavController
) {
  // Stored under the quote id before navigating, so the arguments exist by the time the screen
  // opens.
  dailyWorshipArgumentsLocalSource.saveArguments(
    id = quote.id,
    arguments = DailyQuoteDailyWorshipArguments(null, quote)
  )

  // NavController must be used on the main thread.
  withContext(Dispatchers.Main) {
    navigateToDailyQuote(controller, quote)
  }
}
