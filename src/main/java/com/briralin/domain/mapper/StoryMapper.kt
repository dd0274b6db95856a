/*
 * Converts story data between the network DTO, the cached entity joined with its category, and the
 * Story, StoryDetail and Reflection models. Each story or detail embeds a Reflection built from
 * the same source, and absent DTO values are filled with fixed defaults such as empty strings,
 * false, 0 or "en". Durations stay raw in the reflection but become minutes on the story and
 * detail. A detail saved with toEntity keeps its reflection fields in flattened columns that
 * StoryEntity.toReflection reads back, while some flags are reset when StoryWithCategory.toStory
 * rebuilds it.
 */
package com.briralin.domain.mapper

import com.briralin.data.db.story.StoryEntity
import com.briralin.data.db.story.StoryWithCategory
import com.briralin.data.service.dailyworship.dto.StoryDto
import com.briralin.model.dailyworship.Reflection
import com.briralin.model.dailyworship.Video
import com.briralin.model.listen.Category
import com.briralin.model.listen.ContentEligibilityType
import com.briralin.model.listen.Story
import com.briralin.model.listen.StoryDetail
import com.briralin.model.listen.StoryDisplayType
import com.briralin.model.util.toMinutes

/**
 * A missing thumbnail becomes an empty string and a missing duration becomes 0, while video,
 * voice-over options, rating and isFavorite stay null when absent. videoToAudio is the video's
 * download URL, and the category icon and name are read from storyCategory without a null check.
 */
fun StoryDto.toReflection(): Reflection {
    return Reflection(
        id = id,
        hasBackgroundMusic = hasBackgroundMusic,
        title = title,
        description = description,
        narrator = narrator,
        image = imageUrl,
        imageUploadId = imageUploadId,
        imageThumbnail = imageThumbnailUrl ?: "",
        audio = audioUrl,
        video = video?.toVideo(),
        videoToAudio = video?.downloadUrl,
        duration = duration ?: 0,
        rating = rating,
        isFavorite = isFavorite,
        voiceOverOptions = voiceOverOptions?.map { it.toStoryVoiceOverOption() },
        categoryIcon = this.storyCategory.icon,
        categoryName = this.storyCategory.title,
    )
}

/**
 * The caller chooses isMultipleFeatured and displayType, and every other value comes from the DTO.
 * Duration is converted to minutes only when present, so a null duration stays null here while the
 * embedded reflection gets 0. The category name is copied untrimmed, unlike in toStoryDetail.
 */
fun StoryDto.toStory(
    isMultipleFeatured: Boolean,
    displayType: StoryDisplayType
): Story {
    return Story(
        id = id,
        imageUrl = imageUrl,
        imageUploadId = imageUploadId,
        title = title,
        author = narrator ?: "",
        subtitle = description,
        duration = duration?.toMinutes(),
        isFavorite = isFavorite ?: false,
        category = Category(
            id = storyCategory.id,
            icon = storyCategory.icon,
            name = storyCategory.title,
            tags = storyCategory.tags ?: emptyList(),
            isReflectionCategory = storyCategory.isReflectionCategory
        ),
        isMultipleFeatured = isMultipleFeatured,
        displayType = displayType,
        tags = tags ?: emptyList(),
        creationDate = creationDate,
        updatedDate = updatedDate,
        isFree = isFree ?: false,
        isFeatured = isFeatured ?: false,
        reflection = this.toReflection(),
        lastProgress = lastProgress,
        language = language ?: "en",
        eligibilityType = this.getContentEligibilityType(),
        isPublished = isPublished ?: false,
        isUnlocked = isUnlocked ?: false,
        publishDate = publishDate,
        dateMadeFree = dateMadeFree,
        dateRemovedFromFree = dateRemovedFromFree,
    )
}

/**
 * Only columns written by toEntity are available, so rating and voice-over options come back null
 * and the full image also serves as the thumbnail. A null image gives an empty string for both.
 */
fun StoryEntity.toReflection(): Reflection {
    // The Video is built even when the video column is null, so a reflection read from the cache
    // always has a non-null video, unlike one from a DTO without a video.
    return Reflection(
        id = storyId,
        hasBackgroundMusic = hasBackgroundMusic,
        title = title,
        description = description,
        narrator = narrator,
        image = image ?: "",
        imageUploadId = imageUploadId,
        imageThumbnail = image ?: "",
        audio = audio,
        video = Video("", video ?: "", videoToAudio),
        videoToAudio = videoToAudio,
        duration = duration,
        rating = null,
        isFavorite = isFavorite,
        voiceOverOptions = null,
        categoryIcon = this.categoryIcon,
        categoryName = this.categoryName,
    )
}

/**
 * Cached stories never come back as featured or as from-reflection, and a null isPublished reads
 * as false. The stored duration is the reflection's, so the story's own is its minutes.
 */
fun StoryWithCategory.toStory(): StoryDetail {
    // The category comes from the joined category row, while the categoryIcon and categoryName
    // columns feed only the reflection. isUnlocked is not passed, so it takes whatever default
    // StoryDetail declares.
    return StoryDetail(
        id = story.storyId,
        image = story.image,
        imageUploadId = story.imageUploadId,
        title = story.title,
        author = story.author,
        duration = story.duration.toMinutes(),
        category = category.toCategory(),
        tags = story.tags,
        description = story.description,
        reflection = story.toReflection(),
        isFavorite = story.isFavorite,
        creationDate = story.creationDate,
        updatedDate = story.updatedDate,
        isFree = story.isFree,
        isFeatured = false,
        isFromRemote = false,
        lastProgress = story.lastProgress,
        language = story.language,
        isPublished = story.isPublished ?: false,
        eligibilityType = story.eligibilityType,
        publishDate = story.publishDate,
        dateMadeFree = story.dateMadeFree,
        dateRemovedFromFree = story.dateRemovedFromFree,
    )
}

/**
 * Flags are tested in order, so a story marked both wind-down and reflection yields WIND_DOWN. A
 * flag that is null or false does not match, and when none is true the result is null.
 */
internal fun StoryDto.getContentEligibilityType(): ContentEligibilityType? = when {
    isWindDown == true -> ContentEligibilityType.WIND_DOWN
    isWakeUp == true -> ContentEligibilityType.WAKE_UP
    isReflection == true -> ContentEligibilityType.REFLECTION
    else -> null
}

/**
 * As a computed property, it builds a new Story on each read. The detail's duration is already in
 * minutes and is passed on unchanged, a null image or upload id becomes an empty string, and the
 * result is always SINGLE and not multiple-featured.
 */
val StoryDetail.toSingleStory: Story
    get() = Story(
        id = id,
        imageUrl = image ?: "",
        imageUploadId = imageUploadId ?: "",
        title = title,
        author = author,
        subtitle = description,
        duration = duration,
        isFavorite = isFavorite,
        category = category,
        isMultipleFeatured = false,
        displayType = StoryDisplayType.SINGLE,
        tags = tags,
        creationDate = creationDate,
        updatedDate = updatedDate,
        isFree = isFree,
        isFeatured = this.isFeatured,
        reflection = reflection,
        lastProgress = lastProgress,
        language = language,
        isPublished = isPublished,
        isUnlocked = isUnlocked,
        eligibilityType = eligibilityType,
        publishDate = publishDate,
        dateMadeFree = dateMadeFree,
        dateRemovedFromFree = dateRemovedFromFree,
    )

/**
 * Matches toStory but yields a detail and trims the category name. As a property, it rebuilds the
 * detail and its reflection on every read.
 */
val StoryDto.toStoryDetail: StoryDetail
    get() = StoryDetail(
        id = id,
        image = imageUrl,
        imageUploadId = imageUploadId,
        title = title,
        author = narrator ?: "",
        duration = duration?.toMinutes(),
        category = Category(
            id = storyCategory.id,
            icon = storyCategory.icon,
            name = storyCategory.title.trim(),
            tags = storyCategory.tags ?: emptyList(),
            isReflectionCategory = storyCategory.isReflectionCategory,
        ),
        tags = tags ?: emptyList(),
        description = description,
        reflection = this.toReflection(),
        isFavorite = isFavorite ?: false,
        creationDate = creationDate,
        updatedDate = updatedDate,
        isFree = isFree ?: false,
        isFeatured = isFeatured ?: false,
        lastProgress = lastProgress,
        language = language ?: "en",
        isPublished = isPublished ?: false,
        isUnlocked = isUnlocked ?: false,
        eligibilityType = getContentEligibilityType(),
        publishDate = publishDate,
        dateMadeFree = dateMadeFree,
        dateRemovedFromFree = dateRemovedFromFree,
    )

/**
 * Reflection fields are flattened into entity columns so StoryEntity.toReflection can rebuild
 * them. The one duration stored is the reflection's, in its raw unit; the detail's minutes are
 * derived from it on reading. isFeatured is not written, so StoryWithCategory.toStory reads it
 * back as false.
 */
fun StoryDetail.toEntity(categoryId: String): StoryEntity {
    // categoryId comes from the caller rather than from the detail's category, and isUnlocked and
    // isFromRemote are not stored.
    return StoryEntity(
        storyId = id,
        image = image,
        imageUploadId = imageUploadId,
        title = title,
        author = author,
        categoryId = categoryId,
        tags = tags,
        description = description,
        isFree = isFree,
        isFavorite = isFavorite,
        lastProgress = lastProgress,
        language = language,
        creationDate = creationDate,
        updatedDate = updatedDate,
        hasBackgroundMusic = reflection.hasBackgroundMusic,
        narrator = reflection.narrator,
        audio = reflection.audio,
        video = reflection.video?.unconvertedUrl,
        videoToAudio = reflection.video?.videoToAudioConvertedUrl,
        duration = reflection.duration,
        categoryIcon = reflection.categoryIcon,
        categoryName = reflection.categoryName,
        isPublished = this.isPublished,
        eligibilityType = eligibilityType,
        publishDate = publishDate,
        dateMadeFree = dateMadeFree,
        dateRemovedFromFree = dateRemovedFromFree,
    )
}
