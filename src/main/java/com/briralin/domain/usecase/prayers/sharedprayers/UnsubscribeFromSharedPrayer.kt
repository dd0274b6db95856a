/*
 * Unsubscribes from a shared prayer by passing its id straight to the repository and returning the
 * repository call's result.
 */
package com.briralin.domain.usecase.prayers.sharedprayers

import com.briralin.domain.repo.prayers.SharedPrayersRepository

class UnsubscribeFromSharedPrayer(
    private val sharedPrayersRepository: SharedPrayersRepository,
) {
    suspend operator fun invoke(prayerId: String) =
        sharedPrayersRepository.unsubscribeFromPrayer(prayerId)
}
