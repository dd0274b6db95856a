/*
 * Loads the story categories for a tag, running the repository call on the IO dispatcher inside
 * withContextAndException.
 */
package com.briralin.domain.usecase.listen.mind

import com.briralin.data.network.WithContextAndException
import com.briralin.domain.repo.listen.ListenContentRepository
import com.briralin.model.listen.ListenCategory
import kotlinx.coroutines.Dispatchers

class GetListenContentByTag(
    private val repository: ListenContentRepository,
    private val withContextAndException: WithContextAndException
) {
    suspend operator fun invoke(
        tag: String = "All"
    ): List<ListenCategory> = withContextAndException(Dispatchers.IO) {
        repository.getStories(tag)
    }
}
