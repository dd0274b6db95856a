package com.briralin.domain_groups.usecase.space

import com.briralin.data.network.WithContextAndException
import com.briralin.domain_groups.model.space.SpaceSummary
import com.briralin.domain_groups.repo.SpaceRepository
import kotlinx.coroutines.Dispatchers

class GetDailyWorshipSpaceSummary(
    private val spaceRepository: SpaceRepository,
    private val withContextAndException: WithContextAndException,
) {
    suspend operator fun invoke(
        dailyWorshipDate: String,
        spaceName: String,
        language: String,
    ): SpaceSummary? {
        return withContextAndException(Dispatchers.IO) {
            // The group id is fixed here. Callers choose only the date, space type (its name) and
            // language, and every summary comes from this one group.
            spaceRepository.getDailyWorshipSpaceSummary(
                groupId = "cd4162a8-aa9d-4e2f-a438-7d2b9bc704cf",
                dailyWorshipDate = dailyWorshipDate,
                spaceType = spaceName,
                lang = language,
            )
        }
    }
}
