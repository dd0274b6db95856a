/*
 * Sends a text story reply to the repository through replySpaceTextStory, wrapped in
 * withContextAndException with Dispatchers.IO, and returns the TextStory the repository gives
 * back.
 */
package com.briralin.domain_groups.usecase.story

import com.briralin.data.network.WithContextAndException
import com.briralin.domain_groups.model.story.CreateTextStory
import com.briralin.domain_groups.model.story.TextStory
import com.briralin.domain_groups.repo.StoryRepository

import kotlinx.coroutines.Dispatchers

class ReplyTextStory(private val storyRepository: StoryRepository,
private val withContextAndException: WithContextAndException) {
  suspend  operator fun invoke(story:CreateTextStory): TextStory =withContextAndException(Dispatchers.IO){
      storyRepository.replySpaceTextStory(story)
  }
}
