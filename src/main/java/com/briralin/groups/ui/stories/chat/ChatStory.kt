/*
 * Pairs a story with its optional quick reaction for the chat.
 */
package com.briralin.groups.ui.stories.chat

import com.briralin.domain_groups.model.story.Story

data class ChatStory(val story: Story, val availableQuickReaction: String?)
