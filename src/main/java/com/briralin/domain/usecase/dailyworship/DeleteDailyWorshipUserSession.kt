/*
 * Deletes one daily worship user session by its id through the repository; the function returns
 * nothing to the caller.
 */
package com.briralin.domain.usecase.dailyworship

import com.briralin.data.network.WithContextAndException
import com.briralin.domain.repo.dailyworship.DailyWorshipRepository
import kotlinx.coroutines.Dispatchers

class DeleteDailyWorshipUserSession(
    private val dailyWorshipRepository: DailyWorshipRepository,
    private val withContextAndException: WithContextAndException
) {
    suspend operator fun invoke(id: String) {
        // The repository call runs inside WithContextAndException with Dispatchers.IO.
        withContextAndException.invoke(Dispatchers.IO) {
            dailyWorshipRepository.deleteDailyWorshipUserSession(id)
        }
    }
}
