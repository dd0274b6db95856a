/*
 * Suspending action that asks the daily worship repository to clear its cached info, returning
 * nothing.
 */
package com.briralin.domain.usecase.dailyworship

import com.briralin.domain.repo.dailyworship.DailyWorshipRepository

class ClearCachedDailyWorshipInfo(
    private val dailyWorshipRepository: DailyWorshipRepository
) {
    suspend operator fun invoke() {
        dailyWorshipRepository.clearCachedDailyWorshipInfo()
    }
}
