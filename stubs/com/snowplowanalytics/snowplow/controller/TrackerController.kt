// Stand-in for Snowplow's TrackerController (snowplow-android-tracker v6): stamps each event with
// an id, the namespace, app id and subject, and writes it to android.util.Log.
package com.snowplowanalytics.snowplow.controller

import android.util.Log
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.snowplowanalytics.snowplow.configuration.TrackerConfiguration
import com.snowplowanalytics.snowplow.event.Event
import java.util.UUID

class SubjectController {
    @Volatile
    var userId: String? = null
}

class TrackerController(
    val namespace: String,
    val network: NetworkConfiguration,
    val config: TrackerConfiguration,
) {
    val subject = SubjectController()

    fun track(event: Event): UUID {
        val id = UUID.randomUUID()
        Log.i(
            "Snowplow",
            "$namespace/${config.appId} -> ${network.endpoint}: ${event.javaClass.simpleName} $id " +
                "user=${subject.userId} ${event.payload}"
        )
        return id
    }
}
