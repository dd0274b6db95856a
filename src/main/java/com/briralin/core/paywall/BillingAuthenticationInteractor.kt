/*
 * Declares two hooks: sign-in receives the User, and sign-out takes no arguments.
 */
package com.briralin.core.paywall

import com.briralin.model.user.User

interface BillingAuthenticationInteractor {
    fun onSignIn(user: User)

    fun onSignOut()
}
