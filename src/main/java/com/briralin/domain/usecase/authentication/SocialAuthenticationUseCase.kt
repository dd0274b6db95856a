/*
 * Logs in or signs up a user with a social provider token, and both paths go to the same
 * remote-source call, loginWithSocial. A plain login sends only email, type and token. A sign-up
 * puts nickname, country, local date, referral code and share source into the same
 * CreateSocialUserDto. Each call runs through withContextAndException on Dispatchers.IO and maps
 * the reply with toLoginResponse.
 */
package com.briralin.domain.usecase.authentication

import com.briralin.data.datasource.user.UserRemoteSource
import com.briralin.data.network.WithContextAndException
import com.briralin.data.service.user.dto.CreateSocialUserDto
import com.briralin.domain.mapper.toLoginResponse
import com.briralin.domain.mapper.toShareSourceDto
import com.briralin.model.user.LoginResponse
import com.briralin.model.user.ShareSource
import kotlinx.coroutines.Dispatchers

class SocialAuthenticationUseCase(
    private val userRemoteSource: UserRemoteSource,
    private val withContextAndException: WithContextAndException
) {
    suspend fun loginWithSocial(type: String, token: String, email: String?): LoginResponse {
        return withContextAndException(Dispatchers.IO) {
            // The DTO here takes positional arguments in the order email, type, token, so this
            // line depends on the constructor's parameter order, unlike the named arguments in
            // signUpUserWithSocial.
            userRemoteSource.loginWithSocial(
                CreateSocialUserDto(
                    email, type, token
                )
            ).toLoginResponse()
        }
    }

    suspend fun signUpUserWithSocial(
        type: String,
        token: String,
        email: String?,
        nickName: String,
        country: String,
        referralCode: String?,
        localDate: String,
        shareSource: ShareSource?,
    ): LoginResponse {
        return withContextAndException(Dispatchers.IO) {
            userRemoteSource.loginWithSocial(
                CreateSocialUserDto(
                    type = type,
                    token = token,
                    email = email,
                    localDate = localDate,
                    nickname = nickName,
                    appstoreLocation = country,
                    referralCode = referralCode,
                    source = shareSource?.toShareSourceDto(),
                )
            ).toLoginResponse()
        }
    }
}
