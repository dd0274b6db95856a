/*
 * Wraps a CreateStory request together with a nullable string identifier.
 */
package com.briralin.domain_groups.model.story

data class CreateChatStory(val createStory: CreateStory, val uniqueIdToRelateToStoryCreationAnalytics: String?)
