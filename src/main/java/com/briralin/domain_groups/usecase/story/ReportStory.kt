/*
 * Reports a story to the repository inside withContextAndException on Dispatchers.IO; invoke
 * returns Unit, so callers get no result.
 */
package com.briralin.domain_groups.usecase.story

import com.briralin.data.network.WithContextAndException
import com.briralin.domain_groups.model.story.Story
import com.briralin.domain_groups.repo.StoryRepository

import kotlinx.coroutines.Dispatchers

class ReportStory(private val repository: StoryRepository,private val withContextAndException: WithContextAndException) {

     suspend operator fun invoke(story: Story){
         withContextAndException(Dispatchers.IO){
            repository.reportStory(story)
         }
     }
}
