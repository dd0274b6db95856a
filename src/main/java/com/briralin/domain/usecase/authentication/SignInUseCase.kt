/*
 * Runs email sign-in and password reset against UserService. Each call sits inside
 * withContextAndException on Dispatchers.IO and turns the service reply into a simple result for
 * the caller.
 */
package com.briralin.domain.usecase.authentication

import com.briralin.data.network.WithContextAndException
import com.briralin.data.service.user.UserService
import com.briralin.data.service.user.dto.LoginUserDto
import com.briralin.data.service.user.dto.ResetPasswordDto
import com.briralin.domain.mapper.toLoginResponse
import com.briralin.model.user.LoginResponse
import kotlinx.coroutines.Dispatchers

class SignInUseCase(
    val userService: UserService,
    private val withContextAndException: WithContextAndException
) {
    /**
     * Of the reset reply only emailSent is returned, so callers learn whether a mail was sent and
     * nothing more.
     */
    suspend fun resetPassword(email: String): Boolean =
            withContextAndException(Dispatchers.IO) {
                userService.resetPassword(
                    ResetPasswordDto(email)
                ).emailSent
            }

    /**
     * The login reply is mapped to LoginResponse, the same type the phone-code verification
     * returns.
     */
    suspend fun signInUser(email: String, password: String): LoginResponse =
            withContextAndException(Dispatchers.IO) {
                userService.loginUser(
                    loginUserDto = LoginUserDto(
                        email = email,
                        password = password
                    )
                ).toLoginResponse()
            }
}
