/*
 * Turns course-progress DTOs into the listen progress model, nesting a Course, per-song
 * EpisodeProgress with its last listen log, and an optional current episode. toEpisode goes the
 * other way, rebuilding a displayable Episode from stored progress.
 */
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
 * The nested Course uses fixed values the DTO lacks: public, not private, MULTIPLE layout, no
 * author, no episode count or images; isFeatured feeds both featured flags, and a null current
 * episode stays null.
 */
fun CourseProgressDto.toCourseProgress() = CourseProgress(
    course = Course(
        id = id,
        image = imageKey.orEmpty(),
        imageUploadId = imageUploadId.orEmpty(),
        title = title,
        description = description,
        artist = artist,
        numberOfEpisodes = null,
        episodesImages = emptyList(),
        creationDate = creationDate,
        updatedDate = updatedDate,
        isFromFavorites = false,
        isMultipleFeatured = isFeatured,
        isPrivate = false,
        isPublic = true,
        displayType = CourseDisplayType.MULTIPLE,
        authorId = null,
        authorNickname = null,
        isPublished = isPublished,
        isFeatured = isFeatured,
        datePublished = publishDate,
        language = language
    ),
    songsPlayed = songsPlayed.map { it.toEpisodeProgress() },
    currentEpisode = currentEpisode?.toCurrentEpisode()
)

fun CurrentEpisodeDto.toCurrentEpisode() = CurrentEpisode(
    episodeId = songId,
    completionPercentage = percentage,
    position = position
)

/**
 * Progress has no artist, audio, duration or eligibility, so these become empty, zero or null, and
 * the episode is marked unlocked and not favorite.
 */
fun EpisodeProgress.toEpisode() = Episode(
    id = episodeId,
    title = title,
    artist = "",
    image = imageThumbnail,
    imageUploadId = imageThumbnailKey,
    isFavorite = false,
    duration = 0,
    audio = "",
    isFree = isFree,
    dateMadeFree = null,
    isUnlocked = true,
    eligibilityType = null
)

/**
 * The last listen log is converted with a plain call, so the DTO's log must be present.
 */
fun SongProgressDto.toEpisodeProgress() = EpisodeProgress(
    episodeId = songId,
    lastListenLog = lastListenLog.toLastListenLog(),
    completionPercentage = percentage,
    title = title,
    imageThumbnail = imageThumbnail,
    imageThumbnailKey = imageThumbnailKey,
    isFree = isFree,
    imageThumbnailURL = imageThumbnailURL
)

fun LastListenLogDto.toLastListenLog() = LastListenLog(
    duration = duration,
    date = date
)
