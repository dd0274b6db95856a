/*
 * Fetches the daily worship widget for a date string, in the language LanguageService reports as
 * current, passing on the repository's nullable result.
 */
package com.briralin.domain.usecase.dailyworship

import com.briralin.domain.repo.dailyworship.DailyWorshipRepository
import com.briralin.model.dailyworship.DailyWorshipWidget
import com.briralin.util.service.LanguageService

class GetDailyWorshipWidget(
    private val dailyWorshipRepository: DailyWorshipRepository,
    private val languageService: LanguageService
) {
    suspend operator fun invoke(date: String): DailyWorshipWidget? {
        return dailyWorshipRepository.getDailyWorshipWidget(
            date,
            languageService.getCurrentLanguage()
        )
    }
}
