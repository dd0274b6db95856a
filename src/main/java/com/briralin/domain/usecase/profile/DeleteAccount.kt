/*
 * Deletes the current user through the user service rather than the repository, running the call
 * inside withContextAndException on the IO dispatcher.
 */
package com.briralin.domain.usecase.profile

import com.briralin.data.network.WithContextAndException
import com.briralin.data.service.user.UserService

import kotlinx.coroutines.Dispatchers

class DeleteAccount(
    private val userService: UserService,
    private val withContextAndException: WithContextAndException
) {

    suspend operator fun invoke() {
        withContextAndException(Dispatchers.IO) {
            userService.deleteCurrentUser()
        }
    }
}
