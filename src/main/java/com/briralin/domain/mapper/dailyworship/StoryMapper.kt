package com.briralin.domain.mapper.dailyworship

import com.briralin.data.service.dailyworship.dto.StoryV3Dto
import com.briralin.model.dailyworship.Reflection
import com.briralin.model.dailyworship.ReflectionSubType

//region Map StoryV3Dto to Reflection
fun StoryV3Dto.toReflection(
    categoryName: String = this.title,
    subtype: ReflectionSubType = ReflectionSubType.REFLECTION
): Reflection {
    // backgroundImageUrl is always empty, a missing thumbnail becomes an empty string and a
    // missing duration becomes 0. categoryName defaults to the story's title.
    return Reflection(
        id = this.id,
        hasBackgroundMusic = this.hasBackgroundMusic,
        title = this.title,
        description = this.description,
        author = this.narrator,
        backgroundImageUrl = "",
        imageUploadId = this.imageUploadId,
        imageThumbnailUrl = this.imageThumbnailUrl.orEmpty(),
        audioUrl = this.audioUrl,
        video = this.video?.toVideo(),
        videoUrl = this.video?.downloadUrl,
        durationInSeconds = this.duration ?: 0,
        rating = this.rating,
        isPublished = this.isFavorite,
        voiceOverOptions = this.voiceOverOptions?.map { it.toStoryVoiceOverOption() },
        storyIcon = this.storyCategory.icon,
        categoryName = categoryName,
        subtype = subtype,
    )
}
//endregion
