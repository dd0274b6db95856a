package com.briralin.domain.mapper.dailyworship

import com.briralin.data.service.dailyworship.dto.StoryVoiceOverOptionV3Dto
import com.briralin.data.service.dailyworship.dto.VideoV3Dto
import com.briralin.data.service.dailyworship.dto.VoiceOverOptionV3Dto
import com.briralin.data.service.dailyworship.dto.VoiceOverV3Dto
import com.briralin.model.dailyworship.StoryVoiceOverOption
import com.briralin.model.dailyworship.Video
import com.briralin.model.dailyworship.VoiceOverOption
import com.briralin.model.media.VoiceOver

fun StoryVoiceOverOptionV3Dto.toStoryVoiceOverOption(): StoryVoiceOverOption = StoryVoiceOverOption(
    video = this.video?.toVideo(),
    name = this.name,
    audio = this.audioUrl,
    type = this.type,
    duration = this.duration,
)

/**
 * The played URL prefers the converted upload, then the raw upload, then an empty string.
 * unconvertedUrl also falls back to an empty string, while downloadUrl passes through and may
 * stay null.
 */
fun VideoV3Dto.toVideo(): Video = Video(
    uploadUrl = this.convertedUploadUrl ?: this.uploadUrl ?: "",
    unconvertedUrl = this.uploadUrl ?: "",
    videoToAudioConvertedUrl = this.downloadUrl,
)

fun VoiceOverV3Dto.toVoiceOver(): VoiceOver = VoiceOver(
    audioUrl = this.audioUrl,
    duration = this.duration
)

fun VoiceOverOptionV3Dto.toVoiceOverOption(): VoiceOverOption =
    VoiceOverOption(this.type, this.audioUrl, this.duration)

/**
 * The arguments are positional, so they must stay in the DTO constructor's order: type, audio,
 * duration.
 */
fun VoiceOverOption.toVoiceOverOptionV3Dto(): VoiceOverOptionV3Dto =
    VoiceOverOptionV3Dto(this.type, this.audio, this.duration)

/**
 * This returns null when audioUrl is null, so a VoiceOver with no audio yields no DTO.
 */
fun VoiceOver.toVoiceOverV3Dto(): VoiceOverV3Dto? =
    this.audioUrl?.let { VoiceOverV3Dto(it, this.duration) }
