/*
 * Wraps each kind of content that can be cast in its own type, with each wrapper holding one
 * nullable item of that kind.
 */
package com.briralin.app.feature.music.cast

import com.briralin.app.data.model.worship.WorshipItem
import com.briralin.model.dailyworship.Devotional
import com.briralin.model.dailyworship.EpisodeHabit
import com.briralin.model.dailyworship.Passage
import com.briralin.model.dailyworship.PrayerHabit
import com.briralin.model.dailyworship.Reflection
import com.briralin.model.dailyworship.TrackHabit
import com.briralin.model.listen.MediaPlayerItem

/**
 * Because the class is sealed, a `when` over it can cover all eight subclasses without an else
 * branch.
 */
sealed class SupportedCast {
    /**
     * Every payload is nullable, so a wrapper can exist without its item, and callers must handle
     * null.
     */
    data class ContentTrack(val track: MediaPlayerItem?) : SupportedCast()
    data class ContentDevotional(val devotional: Devotional?) : SupportedCast()
    data class ContentReflection(val reflection: Reflection?) : SupportedCast()
    data class ContentPassage(val passage: Passage?) : SupportedCast()
    data class ContentPrayerHabit(val prayerHabit: PrayerHabit?) : SupportedCast()
    data class ContentTrackHabit(val trackHabit: TrackHabit?) : SupportedCast()
    data class ContentEpisodeHabit(val episodeHabit: EpisodeHabit?) : SupportedCast()
    /**
     * Unlike the other payloads, this one comes from the app's data model package rather than the
     * shared model module.
     */
    data class ContentWorshipItem(val worshipItem: WorshipItem?) : SupportedCast()
}
