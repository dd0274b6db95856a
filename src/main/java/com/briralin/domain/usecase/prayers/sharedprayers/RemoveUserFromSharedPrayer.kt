/*
 * Removes the given user from a shared prayer by passing both ids to the repository and returning
 * its result unchanged.
 */
package com.briralin.domain.usecase.prayers.sharedprayers

import com.briralin.domain.repo.prayers.SharedPrayersRepository

class RemoveUserFromSharedPrayer(
    private val sharedPrayersRepository: SharedPrayersRepository,
) {
    suspend operator fun invoke(prayerId: String, userId: String) =
        sharedPrayersRepository.removeUserFromPrayer(prayerId, userId)
}
