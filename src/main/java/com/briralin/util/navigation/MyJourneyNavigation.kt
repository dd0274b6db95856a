package com.briralin.util.navigation

/**
 * Opens My Journey with no arguments.
 */
interface MyJourneyNavigation {

    /**
     * Navigate to My Journey.
     */
    fun navigateToMyJourney()
}
