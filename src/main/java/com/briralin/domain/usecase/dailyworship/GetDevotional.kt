/*
 * Fetches a devotional by id straight from the repository, passing its nullable result on
 * unchanged.
 */
package com.briralin.domain.usecase.dailyworship

import com.briralin.domain.repo.dailyworship.DailyWorshipRepository
import com.briralin.model.dailyworship.Devotional

class GetDevotional(
    private val repository: DailyWorshipRepository
) {
    suspend operator fun invoke(id: String): Devotional? {
        return repository.getDevotional(id)
    }
}
