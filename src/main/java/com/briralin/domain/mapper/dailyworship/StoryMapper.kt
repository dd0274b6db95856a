package com.briralin.domain.mapper.dailyworship

import com.briralin.data.service.dailyworship.dto.StoryV3Dto
import com.briralin.model.dailyworship.Reflection
import com.briralin.model.dailyworship.ReflectionSubType

//region Map StoryV3Dto to Reflection
fun StoryV3Dto.toReflection(
    categoryName: String = this.title,
    subtype: ReflectionSubType = ReflectionSubType.REFLECTION
): Reflection {
    // image is always empty, a missing thumbnail becomes an empty string and a
    // missing duration becomes 0. categoryName defaults to the story's title.
    return Reflection(
        id = this.id,
        hasBackgroundMusic = this.hasBackgroundMusic,
        title = this.title,
        description = this.description,
        narrator = this.narrator,
        image = "",
        imageUploadId = this.imageUploadId,
        imageThumbnail = this.imageThumbnailUrl.orEmpty(),
        audio = this.audioUrl,
        video = this.video?.toVideo(),
        videoToAudio = this.video?.downloadUrl,
        duration = this.duration ?: 0,
        rating = this.rating,
        isFavorite = this.isFavorite,
        voiceOverOptions = this.voiceOverOptions?.map { it.toStoryVoiceOverOption() },
        categoryIcon = this.storyCategory.icon,
        categoryName = categoryName,
        subtype = subtype,
    )
}
//endregion
