/*
 * Marks stories as seen in the repository, skipping any already flagged isSeen, and its Boolean
 * tells whether anything was sent.
 */
package com.briralin.domain_groups.usecase.story

import com.briralin.data.network.WithContextAndException
import com.briralin.domain_groups.model.story.Story
import com.briralin.domain_groups.repo.StoryRepository

import kotlinx.coroutines.Dispatchers

class SetSeenStories(val repository: StoryRepository ,private val withContextAndException: WithContextAndException) {
     /**
      * Wraps one story in a list under its own spaceId.
      */
     suspend operator fun invoke(story: Story) = invoke(story.spaceId,listOf(story))


     suspend operator  fun invoke(spaceId:String , stories:List<Story>): Boolean =withContextAndException(Dispatchers.IO){
         // Holds only unseen stories: three with one unseen sends one and returns true; if all are
         // seen, returns false without calling the repository.
         val seenStories=stories.filter { !it.isSeen }
         if(seenStories.isEmpty()) false
         else{
             repository.setSeenStories(spaceId=spaceId, stories  = seenStories)
             true
         }

     }
}
