package com.briralin.domain.mapper

import com.briralin.data.service.dailyworship.dto.StoryVoiceOverOptionDto
import com.briralin.data.service.dailyworship.dto.VideoDto
import com.briralin.model.dailyworship.StoryVoiceOverOption
import com.briralin.model.dailyworship.Video

/**
 * A missing video stays null, not an empty Video.
 */
fun StoryVoiceOverOptionDto.toStoryVoiceOverOption(): StoryVoiceOverOption {
    return StoryVoiceOverOption(
        video = video?.toVideo(),
        name = name,
        audio = audioUrl,
        type = type,
        duration = duration
    )
}

/**
 * Prefers the converted upload, then the raw upload, then "". For example, converted null and
 * upload "u" gives "u". videoToAudioConvertedUrl keeps the server's value unchanged.
 */
fun VideoDto.toVideo(): Video {
    return Video(
        uploadUrl = convertedUploadUrl ?: uploadUrl ?: "",
        unconvertedUrl = uploadUrl ?: "",
        videoToAudioConvertedUrl = downloadUrl
    )
}
