/*
 * Returns the repository's onboarding daily worship cards as they are, with no thread switch or
 * error handling of its own.
 */
package com.briralin.domain.usecase.dailyworship

import com.briralin.domain.repo.dailyworship.DailyWorshipRepository
import com.briralin.model.modularized_daily_worship.cards.CardDailyWorshipItem

class GetOnboardingDailyWorship(private val dailyWorshipRepository: DailyWorshipRepository) {
    suspend operator fun invoke(): List<CardDailyWorshipItem> = dailyWorshipRepository.getOnboardingDailyWorship()
}
