package com.briralin.util.navigation

/**
 * Opens Profile with no arguments.
 */
interface ProfileNavigation {

    /**
     * Navigates to Profile.
     */
    fun navigateToProfile()
}
