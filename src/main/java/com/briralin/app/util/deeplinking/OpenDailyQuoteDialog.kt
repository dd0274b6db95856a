package com.briralin.app.util.deeplinking

import androidx.navigation.NavController
import com.briralin.app.SplashGraphDirections
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.model.dailyworship.SharedQuote

/**
 * No dispatcher switch here, so call on the main thread. Only the quote id is passed.
 */
private fun openDailyQuoteView(navController: NavController?, sharedQuote: SharedQuote) {
    navController?.navigateSafe(SplashGraphDirections.actionToQuoteDialogFragment(sharedQuote.id))
}
