/*
 * Searches Bible verses by forwarding a query to SpaceRepository through withContextAndException
 * on Dispatchers.IO, returning the StoryVerse list.
 */
package com.briralin.domain_groups.usecase.space

import com.briralin.data.network.WithContextAndException
import com.briralin.domain_groups.model.story.StoryVerse
import com.briralin.domain_groups.repo.SpaceRepository
import kotlinx.coroutines.Dispatchers

class SearchBibleVerse(
    private val repository: SpaceRepository,
    private val withContextAndException: WithContextAndException
) {
    suspend operator fun invoke(query: String): List<StoryVerse> =
        withContextAndException.invoke(Dispatchers.IO) {
            // The query is passed as given, with no trimming or empty-string check here.
            return@invoke repository.searchBibleVerse(query)
        }

}
