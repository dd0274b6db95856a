/*
 * Logs the current user out through UserService on Dispatchers.IO, wrapped in
 * withContextAndException.
 */
package com.briralin.domain.usecase.authentication

import com.briralin.data.network.WithContextAndException
import com.briralin.data.service.user.UserService
import kotlinx.coroutines.Dispatchers

class SignOutUseCase(
    private val userService: UserService,
    private val withContextAndException: WithContextAndException
) {
    /**
     * As an operator, invoke lets callers run it as signOutUseCase().
     */
    suspend operator fun invoke(): Unit = withContextAndException(Dispatchers.IO) {
        userService.logoutUser()
    }
}
