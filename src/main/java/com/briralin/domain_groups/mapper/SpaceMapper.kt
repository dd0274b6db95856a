/*
 * Turns space DTOs into domain Space objects, including each space's preview story and its
 * optional moderation settings. toSpace drives the conversion: it builds the preview story through
 * toStory and the capabilities through toSpaceCapabilities. toStory picks a TextStory, AudioStory
 * or VideoStory by comparing the dto's type with StoryType ids. No state is kept between calls, so
 * the functions can be called in any order.
 */
package com.briralin.domain_groups.mapper

import com.briralin.data_groups.service.groups.dto.ModeratedSpaceDto
import com.briralin.data_groups.service.groups.dto.PreviewStoryDto
import com.briralin.data_groups.service.groups.dto.SpaceDto
import com.briralin.data_groups.service.groups.dto.StoryAuthorDto
import com.briralin.data_groups.service.groups.dto.StoryType
import com.briralin.domain_groups.model.space.ModeratedSpaceConfiguration
import com.briralin.domain_groups.model.space.Space
import com.briralin.domain_groups.model.space.SpaceCapabilities
import com.briralin.domain_groups.model.space.SpaceDisplayMode
import com.briralin.domain_groups.model.story.AudioStory
import com.briralin.domain_groups.model.story.Story
import com.briralin.domain_groups.model.story.StoryAuthor
import com.briralin.domain_groups.model.story.TextStory
import com.briralin.domain_groups.model.story.VideoStory
import com.squareup.moshi.Moshi

/**
 * The preview story is linked to this space's id, and its seen flag is true only when unreadStories
 * is zero.
 */
fun SpaceDto.toSpace(moshi: Moshi): Space {
    // Counts such as unreadStories, totalStories and totalComments are copied unchanged. Only the
    // preview story, the display mode (resolved through SpaceDisplayMode.from) and the
    // capabilities are converted.
    return Space(
        id = id,
        name = name,
        createDate = createdDate,
        groupId = groupId,
        ownerId = ownerId,
        previewStory = previewStory.toStory(moshi,id,unreadStories <= 0),
        unreadStories = unreadStories,
        thumbnailUrl = thumbnailUrl,
        displayMode = SpaceDisplayMode.from(this.displayMode),
        spaceCapabilities = toSpaceCapabilities(),
        promptBackgroundColorHexValue = promptBackgroundHexColor,
        promptBackgroundColorHexValueDark = promptBackgroundHexColorDark,
        totalStoryCount = totalStories,
        totalCommentCount = totalComments,
    )
}
/**
 * Maps each dto in turn, so the result has the same size and order as the input; an empty list
 * gives an empty list.
 */
fun List<SpaceDto>.toSpaceItems(moshi: Moshi): List<Space> {
    val list = mutableListOf<Space>()
    forEach{
        list.add(it.toSpace(moshi))
    }
    return list
}
/**
 * Capabilities exist only for moderated spaces. When moderatedSpace is null this returns null
 * rather than an empty SpaceCapabilities.
 */
fun SpaceDto.toSpaceCapabilities(): SpaceCapabilities? =
    if (hasSpaceCapabilities())
        SpaceCapabilities(moderatedSpaceConfiguration = moderatedSpace.toModeratedSpaceConfiguration())
    else
        null
private fun SpaceDto.hasSpaceCapabilities(): Boolean =
    moderatedSpace != null

/**
 * A null receiver yields null. A missing moderatorUserIds list becomes an empty list, so callers
 * need no null check on it.
 */
private fun ModeratedSpaceDto?.toModeratedSpaceConfiguration(): ModeratedSpaceConfiguration? =
    this?.let {
        ModeratedSpaceConfiguration(
            isReadOnly =  isReadOnly,
            canUserComment = canUserComment,
            moderatorUserIds = moderatorUserIds ?: listOf(),
            moderatorCommentBackgroundHexColor = moderatorCommentBackgroundHexColor
        )
    }
/**
 * Branches are checked in the order text, audio, video, and any other type value falls back to a
 * text story. Audio and video previews carry no media: for example, a type equal to
 * StoryType.VIDEO.id gives a VideoStory with duration 0, an empty url and two null arguments.
 */
fun PreviewStoryDto.toStory(moshi: Moshi, spaceId:String ,isSeen:Boolean): Story {
    return when {
        type == StoryType.TEXT.id -> {
            createTextStory(this,spaceId,isSeen)
        }
        type == StoryType.AUDIO.id -> {
            AudioStory(id, owner.toStoryAuthor(), createdDate,spaceId,isSeen, null, null, duration = 0, url = "")
        }
        type == StoryType.VIDEO.id -> {
            VideoStory(id, owner.toStoryAuthor(), createdDate,spaceId,isSeen, null, null, duration = 0, url = "")
        }
        else -> {
            // Default to TextStory for unsupported types
            createTextStory(this,spaceId,isSeen)
        }
    }
}

/**
 * Font size is always 0 here, whatever the dto holds.
 */
private fun createTextStory(dto: PreviewStoryDto,spaceId: String,isSeen:Boolean): TextStory {
    // verse and dailyReflection are always null, so only the message text comes from the dto.
    return TextStory(
        id = dto.id,
        createdBy = dto.owner.toStoryAuthor(),
        createdDate = dto.createdDate,
        spaceId = spaceId,
        isSeen = isSeen,
        verse = null,
        dailyReflection = null,
        message = dto.message,
        fontSize = 0,
    )
}
fun StoryAuthorDto.toStoryAuthor(): StoryAuthor {
    return StoryAuthor(
        id = id,
        name = name,
        pictureUrl = pictureUrl
    )
}
