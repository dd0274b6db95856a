/*
 * Updates the user name and, optionally, the image through the repository; newImage defaults to
 * null and the nullable String result passes through.
 */
package com.briralin.domain.usecase.profile

import com.briralin.domain.repo.user.UserRepository

import java.io.File

class UpdateProfileUseCase(private val userRepository: UserRepository) {
    suspend operator fun invoke(newUserName: String,
                                newImage: File? = null
    ) : String? {
        return userRepository.updateProfile(newUserName, newImage)
    }
}
