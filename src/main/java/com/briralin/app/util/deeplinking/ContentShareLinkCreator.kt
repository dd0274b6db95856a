package com.briralin.app.util.deeplinking

import android.content.Context

import com.briralin.app.data.model.share.CourseDeeplinkData
import com.briralin.app.data.model.share.EpisodeDeeplinkData
import com.briralin.app.data.model.share.PlaylistDeeplinkData
import com.briralin.app.data.model.share.SongDeeplinkData
import com.briralin.app.data.model.share.StoryDeeplinkData
import com.briralin.model.ShareAnalyticsData
import com.briralin.model.listen.Playlist
import com.briralin.model.listen.StoryDetail
import com.briralin.model.listen.Track
import com.briralin.model.listen.course.Course
import com.briralin.model.listen.course.Episode

/**
 * Pairs each deeplink with analytics data. The eventName strings are the reported event keys, so
 * renaming one splits the analytics history.
 */
class ContentShareLinkCreator(
    private val shareLinkController: ShareLinkController,
) {
    fun shareCourse(course: Course, activityContext: Context) {
        shareLinkController.createShareLink(
            data = CourseDeeplinkData(course),
            activityContext,
            shareAnalyticsData = ShareAnalyticsData(
                eventName = "Course_Shared",
                contentTitle = course.title,
                artistName = course.artist
            )
        )
    }

    /**
     * courseName goes only to analytics; only the nullable courseId goes into the link.
     */
    fun shareEpisode(
        episode: Episode,
        courseName: String,
        courseId: String?,
        activityContext: Context
    ) {
        shareLinkController.createShareLink(
            data = EpisodeDeeplinkData(
                episode = episode,
                courseId = courseId
            ),
            activityContext,
            shareAnalyticsData = ShareAnalyticsData(
                eventName = "Course_Episode_Shared",
                courseName = courseName,
                contentTitle = episode.title,
                artistName = episode.artist
            )
        )
    }

    fun sharePlaylist(playlist: Playlist, activityContext: Context) {
        shareLinkController.createShareLink(
            data = PlaylistDeeplinkData(playlist),
            activityContext = activityContext,
            shareAnalyticsData = ShareAnalyticsData(
                eventName = "Playlist_Shared",
                contentTitle = playlist.title,
                artistName = playlist.artist
            )
        )
    }

    /**
     * A non-null categoryName overrides the story's own category in the link.
     */
    fun shareStory(
        story: StoryDetail,
        categoryName: String?,
        analyticsContext: String,
        activityContext: Context
    ) {
        shareLinkController.createShareLink(
            data = StoryDeeplinkData(
                title = story.title,
                description = story.description,
                imageUrl = story.image,
                storyId = story.id,
                hasMusic = story.reflection.hasBackgroundMusic,
                categoryName = categoryName ?: story.category.name
            ),
            activityContext = activityContext,
            shareAnalyticsData = ShareAnalyticsData(
                eventName = "Story_Shared",
                analyticsContext = analyticsContext,
                contentTitle = story.title,
                author = story.author,
                isPublished = story.isPublished,
                publishDate = story.publishDate,
                isFeatured = story.isFeatured,
                isFree = story.isFree && !story.isUnlocked,
                dateMadeFree = story.dateMadeFree,
                dateRemovedFromFree = story.dateRemovedFromFree,
                eligibilityType = story.eligibilityType,
                durationInSeconds = story.duration
            )
        )
    }

    /**
     * playlistName goes only to analytics; only the nullable playlistId goes into the link.
     */
    fun shareTrack(track: Track, playlistName: String, playlistId: String?, activityContext: Context) {
        shareLinkController.createShareLink(
            data = SongDeeplinkData(
                track = track,
                playlistId = playlistId
            ),
            activityContext,
            shareAnalyticsData = ShareAnalyticsData(
                eventName = "Playlist_Track_Shared",
                playlistName = playlistName,
                contentTitle = track.title,
                artistName = track.artist
            )
        )
    }
}
