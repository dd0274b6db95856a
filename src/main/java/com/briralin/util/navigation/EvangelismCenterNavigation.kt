package com.briralin.util.navigation

/**
 * entryContext has no default and must be supplied on every call.
 */
interface EvangelismCenterNavigation {

    /**
     * Opens the Evangelism Center.
     */
    fun navigateToEvangelismCenter(entryContext: String)
}
