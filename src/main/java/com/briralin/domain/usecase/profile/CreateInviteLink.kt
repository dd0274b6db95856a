/*
 * Passes the repository's invite link through, null included, without a dispatcher switch or error
 * wrapper.
 */
package com.briralin.domain.usecase.profile

import com.briralin.domain.repo.user.UserRepository

class CreateInviteLink(
    private val userRepository: UserRepository
) {
    suspend operator fun invoke(): String? {
        return userRepository.createInviteLink()
    }
}
