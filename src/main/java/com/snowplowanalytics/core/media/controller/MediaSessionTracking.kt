/*
 * Holds the state of one media tracking session. The session entity is built from the id, the
 * start time (now when none is given) and the ping interval. A stats object is bound to that
 * session and the date generator. Player updates go to the stats, and the entity getter combines
 * session and stats into self-describing JSON.
 */
package com.snowplowanalytics.core.media.controller

import com.snowplowanalytics.core.media.entity.MediaSessionEntity
import com.snowplowanalytics.snowplow.event.Event
import com.snowplowanalytics.snowplow.media.entity.MediaAdBreakEntity
import com.snowplowanalytics.snowplow.media.entity.MediaPlayerEntity
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson
import java.util.Date

class MediaSessionTracking(
    id: String,
    startedAt: Date? = null,
    pingInterval: Int? = null,
    dateGenerator: () -> Date = { Date() }
) {
    var session: MediaSessionEntity =
        MediaSessionEntity(
            id,
            startedAt ?: Date(),
            pingInterval
        )

    var stats: MediaSessionTrackingStats =
        MediaSessionTrackingStats(
            session = session,
            dateGenerator = dateGenerator
        )

    // Public

    val entity: SelfDescribingJson
        get() = session.entity(stats = stats)

    fun update(event: Event?, player: MediaPlayerEntity, adBreak: MediaAdBreakEntity?) {
        stats.update(event, player, adBreak)
    }
}
