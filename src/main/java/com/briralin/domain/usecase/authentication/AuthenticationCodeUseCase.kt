/*
 * Drives the phone-code login flow. One call asks the backend to send a code to a phone number.
 * The other submits that number and code and maps the reply to a LoginResponse. Both wrap their
 * UserService call in withContextAndException on Dispatchers.IO, so the network work runs off the
 * caller's dispatcher.
 */
package com.briralin.domain.usecase.authentication

import com.briralin.data.network.WithContextAndException
import com.briralin.data.service.user.UserService
import com.briralin.data.service.user.dto.RequestCodeVerificationDto
import com.briralin.data.service.user.dto.VerifyAuthenticationCodeDto
import com.briralin.domain.mapper.toLoginResponse
import com.briralin.model.user.LoginResponse
import kotlinx.coroutines.Dispatchers

class AuthenticationCodeUseCase(
    val userService: UserService,
    private val withContextAndException: WithContextAndException
) {
    /**
     * Only the phone number goes into the request DTO, and no value from the reply is handed back
     * to the caller.
     */
    suspend fun requestAuthenticationCode(phone: String): Unit =
        withContextAndException(Dispatchers.IO) {
            userService.requestVerificationCode(
                requestCodeVerificationDto = RequestCodeVerificationDto(
                    phone = phone
                )
            )
        }

    /**
     * The reply is passed through toLoginResponse inside the IO block, so the mapping also runs on
     * Dispatchers.IO.
     */
    suspend fun verifyAuthenticationCode(phone: String, code: String): LoginResponse =
        withContextAndException(Dispatchers.IO) {
            userService.verifyAuthenticationCode(
                verifyAuthenticationCodeDto = VerifyAuthenticationCodeDto(
                    phone = phone,
                    code = code
                )
            ).toLoginResponse()
        }
}
