/*
 * Wraps the feed repository's activity count: a suspending refresh, a set-value overload and the
 * count flow, each delegated.
 */
package com.briralin.domain.usecase.feed

import com.briralin.domain.repo.feed.FeedRepository
import kotlinx.coroutines.flow.Flow

class UpdateFeedActivityCount(
    private val repository: FeedRepository
) {
    suspend operator fun invoke() {
        repository.updateFeedActivityCount()
    }

    /**
     * Unlike the no-argument form, this overload is not suspending and passes a caller-chosen
     * value to the repository.
     */
    operator fun invoke(
        overrideValue: Int
    ) {
        repository.updateFeedActivityCount(
            overrideValue = overrideValue
        )
    }

    val feedActivityCount: Flow<Int>
        get() = repository.feedActivityCount
}
