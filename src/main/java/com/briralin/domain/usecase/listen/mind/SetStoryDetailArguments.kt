package com.briralin.domain.usecase.listen.mind

import com.briralin.domain.repo.listen.ListenContentRepository
import com.briralin.model.arguments.listen.StoryDetailArguments

/**
 * Use case for setting story details arguments in the repository
 */
class SetStoryDetailArguments(private val listenCategoryRepository: ListenContentRepository) {
    /**
     * Set story detail arguments in the repository
     * @param arguments Story detail arguments to store
     */
    suspend operator fun invoke(arguments: StoryDetailArguments) {
        // Hands the arguments straight to the repository. No validation or change happens in this
        // use case.
        return listenCategoryRepository.setStoryDetailsArguments(arguments)
    }
}
