/*
 * Runs the stored suspending block when invoked with a user.
 */
package com.briralin.app

import com.briralin.model.user.User

class AuthenticatedUserAction(private val block: suspend () -> Unit) {
    suspend operator fun invoke(user: User) = block()
}
