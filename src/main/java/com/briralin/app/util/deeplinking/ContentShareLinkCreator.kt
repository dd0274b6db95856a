/*
 * Builds share links for courses, episodes, playlists, stories and playlist tracks. Each method
 * wraps the item in its deeplink data type and hands it, with the activity context and an
 * analytics record, to ShareLinkController.createShareLink. Each method names its own analytics
 * event and copies its own set of fields from the item into that record. Episode and track links
 * also carry the id of their parent course or playlist, which may be null.
 */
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
 * Holds no state of its own; each call goes straight to the controller, so the methods can be
 * called in any order.
 */
class ContentShareLinkCreator(
    private val shareLinkController: ShareLinkController,
) {
    /**
     * The course's title and artist appear only in the analytics record; the deeplink data is
     * built from the whole Course.
     */
    fun shareCourse(course: Course, activityContext: Context) {
        shareLinkController.createShareLink(
            deeplinkData = CourseDeeplinkData(course),
            activityContext,
            analyticsData = ShareAnalyticsData(
                event = "Course_Shared",
                title = course.title,
                artist = course.artist
            )
        )
    }

    /**
     * courseName is used only in the analytics record, while courseId goes into the link itself
     * and may be null.
     */
    fun shareEpisode(
        episode: Episode,
        courseName: String,
        courseId: String?,
        activityContext: Context
    ) {
        shareLinkController.createShareLink(
            deeplinkData = EpisodeDeeplinkData(
                episode = episode,
                courseId = courseId
            ),
            activityContext,
            analyticsData = ShareAnalyticsData(
                event = "Course_Episode_Shared",
                courseName = courseName,
                title = episode.title,
                artist = episode.artist
            )
        )
    }

    fun sharePlaylist(playlist: Playlist, activityContext: Context) {
        shareLinkController.createShareLink(
            deeplinkData = PlaylistDeeplinkData(playlist),
            activityContext = activityContext,
            analyticsData = ShareAnalyticsData(
                event = "Playlist_Shared",
                title = playlist.title,
                artist = playlist.artist
            )
        )
    }

    /**
     * A non-null categoryName overrides the story's own category as the link's story type.
     */
    fun shareStory(
        story: StoryDetail,
        categoryName: String?,
        analyticsContext: String,
        activityContext: Context
    ) {
        // The analytics record reports isFree as false for a free story that is already unlocked:
        // isFree true and isUnlocked true give false. analyticsContext is passed through unchanged
        // as the record's context.
        shareLinkController.createShareLink(
            deeplinkData = StoryDeeplinkData(
                storyTitle = story.title,
                storyDescription = story.description,
                storyImageUrl = story.image,
                storyId = story.id,
                hasBackgroundMusic = story.reflection.hasBackgroundMusic,
                storyType = categoryName ?: story.category.name
            ),
            activityContext = activityContext,
            analyticsData = ShareAnalyticsData(
                event = "Story_Shared",
                context = analyticsContext,
                title = story.title,
                author = story.author,
                isPublished = story.isPublished,
                datePublished = story.publishDate,
                isFeatured = story.isFeatured,
                isFree = story.isFree && !story.isUnlocked,
                dateMadeFree = story.dateMadeFree,
                dateRemovedFromFree = story.dateRemovedFromFree,
                contentEligibility = story.eligibilityType,
                contentLength = story.duration
            )
        )
    }

    /**
     * playlistName is used only in the analytics record; playlistId goes into the SongDeeplinkData
     * and may be null.
     */
    fun shareTrack(track: Track, playlistName: String, playlistId: String?, activityContext: Context) {
        shareLinkController.createShareLink(
            deeplinkData = SongDeeplinkData(
                track = track,
                playlistId = playlistId
            ),
            activityContext,
            analyticsData = ShareAnalyticsData(
                event = "Playlist_Track_Shared",
                playlistName = playlistName,
                title = track.title,
                artist = track.artist
            )
        )
    }
}
