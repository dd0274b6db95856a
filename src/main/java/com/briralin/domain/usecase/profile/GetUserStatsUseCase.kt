/*
 * Loads profile information with statistics for a date range by calling getProfileInfoWithStats on
 * the IO dispatcher through withContextAndException.
 */
package com.briralin.domain.usecase.profile

import com.briralin.data.network.WithContextAndException
import com.briralin.domain.repo.user.UserRepository
import com.briralin.model.user.UserStats

import java.time.OffsetDateTime

import kotlinx.coroutines.Dispatchers

class GetUserStatsUseCase(
    private val userRepository: UserRepository,
    private val withContextAndException: WithContextAndException
) {
    suspend operator fun invoke(startDate: OffsetDateTime, endDate: OffsetDateTime): UserStats? {
        return withContextAndException(Dispatchers.IO) {
            // Named arguments map startDate to start and endDate to end, and their order is not
            // checked here.
            userRepository.getProfileInfoWithStats(start = startDate, end = endDate)
        }
    }
}
