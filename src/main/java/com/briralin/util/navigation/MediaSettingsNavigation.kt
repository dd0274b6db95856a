package com.briralin.util.navigation

/**
 * Both media settings screens are opened without arguments.
 */
interface MediaSettingsNavigation {

    /**
     * Navigate to playback speed fragment
     */
    fun navigateToPlaybackSpeed()

    /**
     * Navigate to sleep timer fragment
     */
    fun navigateToSleepTimer()
}
