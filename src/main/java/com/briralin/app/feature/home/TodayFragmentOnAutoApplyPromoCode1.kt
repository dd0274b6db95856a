/*
 * Opens the auto-discount announcement bottom sheet by passing the splash graph action to
 * navigateSafe, run inside the callback given to findNavControllerSafe.
 */
package com.briralin.app.feature.home

import androidx.navigation.NavController
import com.briralin.app.SplashGraphDirections
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.util.extension.findNavControllerSafe

internal fun TodayFragment.onAutoApplyPromoCode() {
    this.findNavControllerSafe { navController ->
        navController.navigateToAutoDiscountAnnouncement()
    }
}

private fun NavController.navigateToAutoDiscountAnnouncement() {
    this.navigateSafe(SplashGraphDirections.actionToAutoDiscountAnnouncementBottomSheetFragment())
}
