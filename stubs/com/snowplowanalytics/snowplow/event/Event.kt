// Stand-in for Snowplow's event classes (snowplow-android-tracker v6): each event gives the
// payload that the tracker writes out.
package com.snowplowanalytics.snowplow.event

import android.content.Intent
import android.net.Uri
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson

interface Event {
    val payload: Map<String, Any?>
}

class SelfDescribing(val eventData: SelfDescribingJson) : Event {
    override val payload: Map<String, Any?> get() = eventData.map
}

class Structured(val category: String, val action: String) : Event {
    override val payload: Map<String, Any?> get() = mapOf("se_ca" to category, "se_ac" to action)
}

class DeepLinkReceived(val url: String) : Event {
    var referrer: String? = null

    override val payload: Map<String, Any?> get() = mapOf("url" to url, "referrer" to referrer)

    companion object {
        /** The deep link an activity was opened with, or null when the intent carries none. */
        @JvmStatic
        fun fromIntent(intent: Intent?): DeepLinkReceived? {
            val url = intent?.data?.toString() ?: return null
            return DeepLinkReceived(url).apply {
                @Suppress("DEPRECATION")
                referrer = (intent.getParcelableExtra<Uri>(Intent.EXTRA_REFERRER))?.toString()
                    ?: intent.getStringExtra(Intent.EXTRA_REFERRER_NAME)
            }
        }
    }
}
