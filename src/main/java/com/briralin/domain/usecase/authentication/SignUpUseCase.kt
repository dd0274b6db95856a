/*
 * Registers a new user through the user service and turns the reply into a LoginResponse. There
 * are two overloads. One sends phone, email and a code to the service's signUpUser call. The other
 * sends email and password to registerUser. Both build a CreateUserDto, run the service call
 * through withContextAndException on Dispatchers.IO, and map the result with toLoginResponse, so
 * callers get the same result type either way.
 */
package com.briralin.domain.usecase.authentication

import com.briralin.data.network.WithContextAndException
import com.briralin.data.service.user.UserService
import com.briralin.data.service.user.dto.CreateUserDto
import com.briralin.domain.mapper.toLoginResponse
import com.briralin.domain.mapper.toShareSourceDto
import com.briralin.model.user.LoginResponse
import com.briralin.model.user.ShareSource
import kotlinx.coroutines.Dispatchers

class SignUpUseCase(
    private val userService: UserService,
    private val withContextAndException: WithContextAndException
) {

    /**
     * Code-based sign-up with no password in the DTO; country is sent as appstoreLocation and
     * nickName as nickname.
     */
    suspend fun signUpUser(
        phone: String,
        email: String,
        code: String,
        nickName: String,
        country: String,
        referralCode: String?,
        localDate: String,
        shareSource: ShareSource?,
    ): LoginResponse {
        return withContextAndException(Dispatchers.IO) {
            userService.signUpUser(
                CreateUserDto(
                    phone = phone,
                    email = email,
                    code = code,
                    nickname = nickName,
                    appstoreLocation = country,
                    localDate = localDate,
                    referralCode = referralCode,
                    source = shareSource?.toShareSourceDto(),
                )
            ).toLoginResponse()
        }
    }

    /**
     * Password-based sign-up with no phone or code, sent to registerUser. A null shareSource
     * leaves source null instead of mapping it.
     */
    suspend fun signUpUser(
        email: String,
        password: String,
        nickName: String,
        country: String,
        referralCode: String?,
        localDate: String,
        shareSource: ShareSource?,
    ): LoginResponse = withContextAndException(Dispatchers.IO) {
            userService.registerUser(
                CreateUserDto(
                    email = email,
                    password = password,
                    nickname = nickName,
                    appstoreLocation = country,
                    localDate = localDate,
                    referralCode = referralCode,
                    source = shareSource?.toShareSourceDto(),
                )
            ).toLoginResponse()
        }
}
