package com.briralin.app.util.deeplinking

import androidx.navigation.NavController
import com.briralin.app.SplashGraphDirections
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.model.arguments.splash.PaywallOfferArguments
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun DeepLinkNavigationService.navigateToPaywall(
    paywallOfferArguments: PaywallOfferArguments, navController: NavController
) {
    // The paywall action takes no arguments, so the offer is stored under this key before the
    // navigation call.
    splashArgumentsLocalSource.saveArguments("Id_Paywall_Offer_Arguments", paywallOfferArguments)
    withContext(Dispatchers.Main) {
        navController.navigateSafe(SplashGraphDirections.actionToPaywallOfferFragment())
    }
}
