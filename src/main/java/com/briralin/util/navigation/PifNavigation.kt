package com.briralin.util.navigation

/**
 * isPaying selects the paying or non-paying variant of the screen.
 */
interface PifNavigation {

    /**
     * Navigates to the PIF New Home screen (paying or non-paying).
     */
    fun navigateToPifNewHome(isPaying: Boolean)
}
