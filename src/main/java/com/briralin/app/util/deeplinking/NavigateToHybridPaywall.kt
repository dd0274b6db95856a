package com.briralin.app.util.deeplinking

import androidx.navigation.NavController
import com.briralin.app.SplashGraphDirections
import com.briralin.core_ui.navigation.navigateSafe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun navigateToHybridPaywall(navController: NavController) {
    // NavController must be used on the main thread, whatever dispatcher the caller runs on.
    withContext(Dispatchers.Main) {
        navController.navigateSafe(SplashGraphDirections.actionToHybridPaywallFragment())
    }
}
