package com.briralin.app.feature.auth

/**
 * If a caller omits newAccount, it defaults to false, which reports a login to an existing
 * account.
 */
interface OnUserLoginCallback {
    /**
     * This method is invoked as a callback when the user has gone through the login flow.
     *
     * @param newAccount True if the user has created a new account and false otherwise.
     */
    fun onUserLoggedIn(newAccount: Boolean = false)

    /**
     * This method is invoked as a callback when the user has logged out.
     */
    fun onUserLoggedOut()
}
