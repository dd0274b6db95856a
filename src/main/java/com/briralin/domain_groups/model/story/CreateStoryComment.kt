/*
 * Input for a new story comment, where imageFile and verse may be null.
 */
package com.briralin.domain_groups.model.story

import java.io.File

data class CreateStoryComment(
    val content: String,
    val type: StoryCommentType,
    val mentionedUserIds: List<String>,
    val imageFile: File?,
    val verse: StoryVerse?
)
