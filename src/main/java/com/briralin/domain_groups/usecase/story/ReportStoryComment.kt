/*
 * Reports one comment on a story by passing both the story and the comment to the repository
 * inside withContextAndException on Dispatchers.IO; repository here is a public property.
 */
package com.briralin.domain_groups.usecase.story

import com.briralin.data.network.WithContextAndException
import com.briralin.domain_groups.model.story.Story
import com.briralin.domain_groups.model.story.StoryComment
import com.briralin.domain_groups.repo.StoryRepository

import kotlinx.coroutines.Dispatchers

class ReportStoryComment( val repository: StoryRepository,
                                              private val withContextAndException: WithContextAndException) {

     suspend operator fun invoke(story:Story, storyComment: StoryComment){
         withContextAndException(Dispatchers.IO){
             repository.reportStoryComment(story, storyComment)
         }
     }
}
