package com.briralin.domain.mapper

import com.briralin.data.service.listen.dto.CourseProgressDto
import com.briralin.data.service.listen.dto.CurrentEpisodeDto
import com.briralin.data.service.listen.dto.LastListenLogDto
import com.briralin.data.service.listen.dto.SongProgressDto
import com.briralin.model.listen.course.Course
import com.briralin.model.listen.course.CourseDisplayType
import com.briralin.model.listen.course.CourseProgress
import com.briralin.model.listen.course.CurrentEpisode
import com.briralin.model.listen.course.Episode
import com.briralin.model.listen.course.EpisodeProgress
import com.briralin.model.listen.course.LastListenLog

/**
 * Progress responses carry no song list or owner, so the course is built as public, not favorite,
 * MULTIPLE, and without a song count. The image URL comes from imageKey.
 */
fun CourseProgressDto.toCourseProgress() = CourseProgress(
    course = Course(
        id = id,
        imageUrl = imageKey.orEmpty(),
        imageUploadId = imageUploadId.orEmpty(),
        title = title,
        description = description,
        numberOfLike = artist,
        songsCount = null,
        songs = emptyList(),
        createdDate = creationDate,
        updatedDate = updatedDate,
        isFavorite = false,
        isBig = isFeatured,
        isPrivate = false,
        isPublic = true,
        courseDisplayType = CourseDisplayType.MULTIPLE,
        userId = null,
        userNickname = null,
        isPublished = isPublished,
        isFeatured = isFeatured,
        publishedDate = publishDate,
        language = language
    ),
    songsPlayed = songsPlayed.map { it.toEpisodeProgress() },
    currentEpisodeId = currentEpisode?.toCurrentEpisode()
)

fun CurrentEpisodeDto.toCurrentEpisode() = CurrentEpisode(
    songId = songId,
    percentage = percentage,
    position = position
)

/**
 * Only progress fields are available, so artist and audio URL are empty and duration is zero. The
 * episode is always treated as unlocked.
 */
fun EpisodeProgress.toEpisode() = Episode(
    id = episodeId,
    title = title,
    artist = "",
    imageUrl = imageThumbnail,
    imageUploadId = imageThumbnailKey,
    isFavorite = false,
    duration = 0,
    audioUrl = "",
    free = isFree,
    dateMadeFree = null,
    unlocked = true,
    contentEligibilityType = null
)

/**
 * unlocked is always false here, unlike toEpisode, which always reports true.
 */
fun SongProgressDto.toEpisodeProgress() = EpisodeProgress(
    episodeId = songId,
    lastListenLog = lastListenLog.toLastListenLog(),
    percentage = percentage,
    title = title,
    imageThumbnail = imageThumbnail,
    imageThumbnailKey = imageThumbnailKey,
    isFree = isFree,
    imageThumbnailURL = imageThumbnailURL,
    unlocked = false
)

fun LastListenLogDto.toLastListenLog() = LastListenLog(
    duration = duration,
    date = date
)
