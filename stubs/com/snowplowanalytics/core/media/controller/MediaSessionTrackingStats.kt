// Stand-in for Snowplow's media session statistics (snowplow-android-tracker v6): from each player
// update, the seconds played and paused since the last one, the pauses and the ad breaks seen.
package com.snowplowanalytics.core.media.controller

import com.snowplowanalytics.core.media.entity.MediaSessionEntity
import com.snowplowanalytics.snowplow.event.Event
import com.snowplowanalytics.snowplow.media.entity.MediaAdBreakEntity
import com.snowplowanalytics.snowplow.media.entity.MediaPlayerEntity
import java.util.Date

class MediaSessionTrackingStats(
    private val session: MediaSessionEntity,
    private val dateGenerator: () -> Date = { Date() },
) {
    var timePlayed = 0.0
        private set
    var timePaused = 0.0
        private set
    var pauses = 0
        private set
    private val adBreaks = mutableSetOf<String>()
    private var lastUpdate: Date = session.startedAt
    private var lastPaused: Boolean? = null

    fun update(event: Event?, player: MediaPlayerEntity, adBreak: MediaAdBreakEntity?) {
        val now = dateGenerator()
        val seconds = (now.time - lastUpdate.time) / 1000.0
        when (lastPaused) {
            false -> timePlayed += seconds
            true -> timePaused += seconds
            null -> {}
        }
        if (player.paused == true && lastPaused == false) pauses++
        adBreak?.let { adBreaks += it.breakId }
        lastPaused = player.paused
        lastUpdate = now
    }

    // Gives four statistics, fewer than Snowplow's tracker, whose media session entity also
    // reports time buffering, time in ads and time played muted.
    fun toMap(): Map<String, Any> = mapOf(
        "timePlayed" to timePlayed,
        "timePaused" to timePaused,
        "pauses" to pauses,
        "adBreaks" to adBreaks.size,
    )
}
