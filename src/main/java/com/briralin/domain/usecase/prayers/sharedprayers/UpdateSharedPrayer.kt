/*
 * Updates a shared prayer by converting the UpdatePrayer with toDto before the repository call,
 * then returning the repository's result unchanged.
 */
package com.briralin.domain.usecase.prayers.sharedprayers

import com.briralin.domain.mapper.toDto
import com.briralin.domain.repo.prayers.SharedPrayersRepository
import com.briralin.model.prayers.UpdatePrayer

class UpdateSharedPrayer(
    private val sharedPrayersRepository: SharedPrayersRepository,
) {
    suspend operator fun invoke(prayerId: String, updatePrayer: UpdatePrayer) =
        sharedPrayersRepository.updatePrayer(prayerId, updatePrayer.toDto())
}
