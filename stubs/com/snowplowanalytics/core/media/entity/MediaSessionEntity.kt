// Stand-in for Snowplow's media session entity (snowplow-android-tracker v6): the session's id,
// start and ping interval, joined with its stats into self-describing JSON.
package com.snowplowanalytics.core.media.entity

import com.snowplowanalytics.core.media.controller.MediaSessionTrackingStats
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson
import java.util.Date

class MediaSessionEntity(val id: String, val startedAt: Date, val pingInterval: Int?) {

    fun entity(stats: MediaSessionTrackingStats): SelfDescribingJson =
        SelfDescribingJson(
            "iglu:com.snowplowanalytics.snowplow.media/session/jsonschema/1-0-0",
            mapOf(
                "mediaSessionId" to id,
                "startedAt" to startedAt.toInstant().toString(),
                "pingInterval" to pingInterval,
            ) + stats.toMap()
        )
}
