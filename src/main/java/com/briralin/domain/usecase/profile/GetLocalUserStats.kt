/*
 * Fetches user statistics for a time range from the repository's getLocaleUserStats, running on
 * the IO dispatcher through withContextAndException.
 */
package com.briralin.domain.usecase.profile

import com.briralin.data.network.WithContextAndException
import com.briralin.domain.repo.user.UserRepository
import com.briralin.model.user.UserStats

import java.time.OffsetDateTime

import kotlinx.coroutines.Dispatchers

class GetLocalUserStats(
    private val userRepository: UserRepository,
    private val withContextAndException: WithContextAndException
) {
    /**
     * The result is nullable, and start and end reach the repository as given, with no check that
     * start precedes end.
     */
    suspend operator fun invoke(
        start: OffsetDateTime,
        end: OffsetDateTime
    ): UserStats? = withContextAndException(Dispatchers.IO) {
        userRepository.getLocaleUserStats(start, end)
    }
}
