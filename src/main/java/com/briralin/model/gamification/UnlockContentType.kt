/*
 * Defines the kinds of content a gamification unlock can point to (tracks, stories, prayer habits,
 * daily worship dates, story details and course episodes) as a closed set of Parcelable cases,
 * each with a screen tag.
 */
package com.briralin.model.gamification

import android.os.Parcelable
import com.briralin.model.PlayerCommand
import com.briralin.model.dailyworship.PrayerHabit
import com.briralin.model.listen.Playlist
import com.briralin.model.listen.Story
import com.briralin.model.listen.StoryDetail
import com.briralin.model.listen.Track
import com.briralin.model.listen.course.Course
import com.briralin.model.listen.course.Episode
import com.kizitonwose.calendar.core.CalendarDay
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize

/**
 * Being sealed lets a when over the cases be exhaustive; screenTag is open so each data class
 * redeclares it as a constructor property, which Parcelize and Moshi both need in order to write
 * and read it.
 */
sealed class UnlockContentType(open val screenTag:String) : Parcelable {

    /**
     * Moshi generates an adapter per case rather than for the base; playerCommand falls back to
     * PlayerCommand.None when JSON omits it.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class TrackType(override val screenTag:String, val track: Track, val playlist: Playlist?, val playerCommand: PlayerCommand = PlayerCommand.None): UnlockContentType(screenTag)

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class StoryType(override val screenTag:String, val story: Story, val categoryName: String?, val isFunctional: Boolean): UnlockContentType(screenTag)

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class PrayerHabitType(override val screenTag:String, val prayerHabit: PrayerHabit, val playerCommand: PlayerCommand = PlayerCommand.None): UnlockContentType(screenTag)

    /**
     * calendarDay defaults to null, so a case built from only a date leaves it unset.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class DailyWorshipType(override val screenTag:String, val date: OffsetDateTime, val calendarDay: CalendarDay? = null): UnlockContentType(screenTag)

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class StoryDetailsType(override val screenTag:String, val storyDetails: StoryDetail): UnlockContentType(screenTag)

    /**
     * course is nullable, so an episode can travel without its course.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class EpisodeType(override val screenTag:String, val episode: Episode, val course: Course?, val playerCommand: PlayerCommand = PlayerCommand.None): UnlockContentType(screenTag)

}
