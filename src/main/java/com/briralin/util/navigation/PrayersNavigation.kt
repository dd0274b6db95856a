package com.briralin.util.navigation

/**
 * The shared prayer screen needs a prayerId; Fellowship takes no arguments.
 */
interface PrayersNavigation {

    /**
     * Navigates to the prayer associated with the given prayerId.
     */
    fun navigateToSharedPrayer(prayerId: String)

    /**
     * Navigates to Fellowship.
     */
    fun navigateToFellowshipFragment()
}
