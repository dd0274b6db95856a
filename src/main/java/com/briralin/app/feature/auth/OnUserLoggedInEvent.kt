package com.briralin.app.feature.auth

/**
 * Event for when the user logs in or creates a new account
 *
 * @param isNewAccount true if a new account was created, false if it's just a login to an existing account
 */
data class OnUserLoggedInEvent(
    val isNewAccount: Boolean
)
