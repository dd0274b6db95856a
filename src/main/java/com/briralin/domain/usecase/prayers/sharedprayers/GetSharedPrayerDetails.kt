/*
 * Suspends to fetch one shared prayer's details and passes on whether the request came from a
 * deeplink; callers must handle a null result.
 */
package com.briralin.domain.usecase.prayers.sharedprayers

import com.briralin.domain.repo.prayers.SharedPrayersRepository
import com.briralin.model.prayers.SharedPrayer

class GetSharedPrayerDetails(private val sharedPrayersRepository: SharedPrayersRepository) {
    suspend operator fun invoke(prayerId: String, fromDeeplink: Boolean): SharedPrayer? =
        sharedPrayersRepository.getPrayerDetails(prayerId, fromDeeplink)
}
