/*
 * Both methods pass their arguments straight to the user repository; nothing here enforces
 * requesting a code before addPhoneNumber or checks the inputs.
 */
package com.briralin.domain.usecase.profile

import com.briralin.domain.repo.user.UserRepository
import com.briralin.model.user.User

class AddPhoneNumberUseCase(
    private val repository: UserRepository
) {
    suspend fun addPhoneNumber(phone: String, code: String): User {
        return repository.addPhoneNumber(phone, code)
    }

    suspend fun requestAuthenticationCode(phone: String) {
        return repository.requestAuthenticationCode(phone)
    }

}
