/*
 * Returns the repository's current User, or null, without switching dispatchers or wrapping
 * errors.
 */
package com.briralin.domain.usecase.profile

import com.briralin.domain.repo.user.UserRepository
import com.briralin.model.user.User

class GetUserUseCase(private val userRepository: UserRepository) {
    suspend operator fun invoke(): User? {
        return userRepository.getUser()
    }
}
