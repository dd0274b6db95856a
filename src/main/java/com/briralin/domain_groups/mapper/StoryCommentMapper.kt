/*
 * Converts story comment DTOs, their authors and comment summaries into domain models. Each list
 * mapper delegates per element to the matching single-item toModel, and both the comment and
 * summary mappers reuse the author mapper.
 */
package com.briralin.domain_groups.mapper

import com.briralin.data_groups.service.groups.dto.StoryCommentAuthorDto
import com.briralin.data_groups.service.groups.dto.StoryCommentDto
import com.briralin.data_groups.service.groups.dto.StoryCommentsSummaryDto
import com.briralin.domain_groups.model.story.StoryComment
import com.briralin.domain_groups.model.story.StoryCommentAuthor
import com.briralin.domain_groups.model.story.StoryCommentType
import com.briralin.domain_groups.model.story.StoryCommentsSummary

/**
 * The type string is resolved through StoryCommentType.fromString. A missing data block or
 * mentionedUserIds list becomes an empty list, and a null verse stays null.
 */
fun StoryCommentDto.toModel(): StoryComment = StoryComment(
    id = this.id,
    content = this.content,
    createdDate = this.createdDate,
    type = StoryCommentType.fromString(this.type),
    author = this.author.toModel(),
    mentionedUserIds = this.data?.mentionedUserIds ?: listOf(),
    imageUrl = this.imageUrl,
    verse = this.verse?.toStoryVerse()
)

/**
 * lastAuthor stays null when the summary has none; otherwise it goes through the author mapper
 * below.
 */
fun StoryCommentsSummaryDto.toModel(): StoryCommentsSummary = StoryCommentsSummary(
    totalCommentsCount = this.totalCommentsCount,
    lastAuthor = this.lastAuthor?.toModel()
)

/**
 * pictureUrl is carried over under the name profilePictureUrl.
 */
fun StoryCommentAuthorDto.toModel(): StoryCommentAuthor = StoryCommentAuthor(
    memberId = this.memberId,
    name = this.name,
    profilePictureUrl = this.pictureUrl
)

fun List<StoryCommentDto>.toModel(): List<StoryComment> =
    map { it.toModel() }

fun List<StoryCommentsSummaryDto>.toModels(): List<StoryCommentsSummary> =
    map { it.toModel() }
