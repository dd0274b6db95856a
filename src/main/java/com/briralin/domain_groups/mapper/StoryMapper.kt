package com.briralin.domain_groups.mapper

import com.briralin.data_groups.service.groups.dto.AudioStoryDto
import com.briralin.data_groups.service.groups.dto.StoryDataDto
import com.briralin.data_groups.service.groups.dto.StoryDataMetaDto
import com.briralin.data_groups.service.groups.dto.StoryDto
import com.briralin.data_groups.service.groups.dto.StoryLinkDto
import com.briralin.data_groups.service.groups.dto.StoryVerseDto
import com.briralin.data_groups.service.groups.dto.TextStoryDto
import com.briralin.data_groups.service.groups.dto.VideoStoryDto
import com.briralin.domain_groups.model.story.AudioStory
import com.briralin.domain_groups.model.story.Story
import com.briralin.domain_groups.model.story.StoryAuthor
import com.briralin.domain_groups.model.story.StoryExtra
import com.briralin.domain_groups.model.story.StoryLink
import com.briralin.domain_groups.model.story.StoryVerse
import com.briralin.domain_groups.model.story.TextStory
import com.briralin.domain_groups.model.story.VideoStory

// DTO to Domain Model Mappers

/**
 * Maps StoryVerseDto to StoryVerse domain model
 */
fun StoryVerseDto.toStoryVerse(): StoryVerse {
    return StoryVerse(
        reference = this.reference,
        passage = this.passage
    )
}

/**
 * Maps StoryLinkDto to StoryLink domain model
 */
fun StoryLinkDto.toStoryLink(): StoryLink {
    return StoryLink(
        url = this.url,
        text = this.text
    )
}

/**
 * Maps StoryDataMetaDto to StoryExtra domain model
 */
private fun StoryDataMetaDto.toStoryExtra(): StoryExtra {
    return StoryExtra(
        type = this.type,
        version = this.version,
        json = this.json
    )
}

private fun StoryExtra.toStoryDataMetaDto(): StoryDataMetaDto {
    return StoryDataMetaDto(
        type = this.type,
        version = this.version,
        json = this.json
    )
}

fun List<StoryExtra>.toStoryDataMetaDtos(): List<StoryDataMetaDto> {
    return this.map { it.toStoryDataMetaDto() }
}

private fun StoryDataDto?.toStoryExtras(): List<StoryExtra> {
    // A null data, or data without meta, gives an empty list and never null.
    return this?.meta?.map { it.toStoryExtra() } ?: emptyList()
}

/**
 * Maps TextStoryDto to TextStory domain model
 */
fun TextStoryDto.toTextStory(): TextStory {
    // The backend backgroundColor becomes backgroundColorHexValue.
    return TextStory(
        id = this.id,
        createdBy = StoryAuthor(
            id = this.owner.id,
            name = this.owner.name,
            pictureUrl = this.owner.pictureUrl
        ),
        createdDate = this.createdDate,
        spaceId = this.spaceId,
        verse = this.verse?.toStoryVerse(),
        dailyReflection = this.data?.dailyReflection,
        message = this.message,
        fontSize = this.fontSize,
        backgroundColorHexValue = this.data?.backgroundColor,
        backgroundImageUrl = this.data?.backgroundImageUrl,
        storyExtras = this.data.toStoryExtras(),
        isPrompt = this.isPrompt,
        mentionedUserIds = this.data?.mentionedUserIds,
        isSeen = this.isRead,
    )
}

/**
 * Maps AudioStoryDto to AudioStory domain model
 */
fun AudioStoryDto.toAudioStory(): AudioStory {
    // A null url becomes an empty url, so callers must treat "" as no media.
    return AudioStory(
        id = this.id,
        createdBy = StoryAuthor(
            id = this.owner.id,
            name = this.owner.name,
            pictureUrl = this.owner.pictureUrl
        ),
        createdDate = this.createdDate,
        spaceId = this.spaceId,
        verse = this.verse?.toStoryVerse(),
        dailyReflection = this.data?.dailyReflection,
        backgroundColorHexValue = this.data?.backgroundColor,
        backgroundImageUrl = this.data?.backgroundImageUrl,
        storyExtras = this.data.toStoryExtras(),
        isPrompt = this.isPrompt,
        duration = this.duration,
        url = this.url ?: "",
        isSeen = this.isRead,
    )
}

/**
 * Maps VideoStoryDto to VideoStory domain model
 */
fun VideoStoryDto.toVideoStory(): VideoStory {
    // Video stories carry no background colour or image, and a null url maps to "".
    return VideoStory(
        id = this.id,
        createdBy = StoryAuthor(
            id = this.owner.id,
            name = this.owner.name,
            pictureUrl = this.owner.pictureUrl
        ),
        createdDate = this.createdDate,
        spaceId = this.spaceId,
        verse = this.verse?.toStoryVerse(),
        dailyReflection = this.data?.dailyReflection,
        storyExtras = this.data.toStoryExtras(),
        isPrompt = this.isPrompt,
        duration = this.duration,
        url = this.url ?: "",
        isSeen = this.isRead,
    )
}

/**
 * Maps StoryDto to Story domain model (polymorphic)
 */
fun StoryDto.toStory(): Story {
    // This `when` has no else branch, so a new StoryDto subtype will not compile until a branch is
    // added here.
    return when (this) {
        is TextStoryDto -> this.toTextStory()
        is AudioStoryDto -> this.toAudioStory()
        is VideoStoryDto -> this.toVideoStory()
    }
}

/**
 * Maps StoryDto to TextStory model (only works for text stories).
 */
fun StoryDto.toTextStory(): TextStory {
    // Unchecked cast: throws ClassCastException for any story that is not a TextStoryDto. Use
    // toStory() when the type is not known.
    return (this as TextStoryDto).toTextStory()
}

/**
 * Maps StoryDto to AudioStory model (only works for audio stories).
 */
fun StoryDto.toAudioStory(): AudioStory {
    // Throws ClassCastException unless this is an AudioStoryDto.
    return (this as AudioStoryDto).toAudioStory()
}

/**
 * Maps StoryDto to VideoStory model (only works for video stories).
 */
fun StoryDto.toVideoStory(): VideoStory {
    // Throws ClassCastException unless this is a VideoStoryDto.
    return (this as VideoStoryDto).toVideoStory()
}

/**
 * Maps StoryDto to StoryVerse model (available for all story types since verse is in base StoryDto).
 */
fun StoryDto.toStoryVerse(): StoryVerse? {
    // Gives null when the story has no verse.
    return this.verse?.toStoryVerse()
}

/**
 * Convert Map<String, String> to StoryVerse
 * Takes the first entry with a non-blank reference and passage
 */
fun Map<String, String>.toStoryVerse(): StoryVerse? {
    // Entries are checked in the map's own iteration order, so with several valid entries the one
    // met first wins. An empty map, or one whose entries all have a blank key or value, gives
    // null.
    return this.entries.firstNotNullOfOrNull { (reference, passage) ->
        if (reference.isNotBlank() && passage.isNotBlank()) {
            StoryVerse(
                reference = reference,
                passage = passage
            )
        } else {
            null
        }
    }
}

/**
 * Maps a list of StoryDto to a list of Story domain models
 */
fun List<StoryDto>.toStoryItems(): List<Story> {
    return this.map { it.toStory() }
}

// Domain Model to DTO Mappers

/**
 * Maps StoryVerse domain model to StoryVerseDto
 */
fun StoryVerse.toStoryVerseDto(): StoryVerseDto {
    return StoryVerseDto(
        reference = this.reference,
        passage = this.passage
    )
}

/**
 * Converts StoryVerse to its Map<String, String> representation.
 */
fun StoryVerse.toStoryVerseMap(): Map<String, String> {
    // Always a single-entry map. Reading it back with toStoryVerse gives null when reference or
    // passage is blank.
    return mapOf(reference to passage)
}

/**
 * Maps StoryLink domain model to StoryLinkDto
 */
fun StoryLink.toStoryLinkDto(): StoryLinkDto {
    return StoryLinkDto(
        url = this.url,
        text = this.text
    )
}
