// Stand-in for Snowplow's media entities (snowplow-android-tracker v6): the player's state and
// the ad break being played.
package com.snowplowanalytics.snowplow.media.entity

class MediaPlayerEntity(
    var currentTime: Double? = null,
    var duration: Double? = null,
    var paused: Boolean? = null,
)

class MediaAdBreakEntity(val breakId: String, var name: String? = null)
