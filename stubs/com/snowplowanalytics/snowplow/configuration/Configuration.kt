// Stand-in for the Snowplow v6 configuration classes (snowplow-android-tracker): the settings the
// app gives its tracker.
package com.snowplowanalytics.snowplow.configuration

import com.snowplowanalytics.snowplow.network.HttpMethod
import com.snowplowanalytics.snowplow.tracker.LogLevel

interface Configuration

class NetworkConfiguration(val endpoint: String, val method: HttpMethod = HttpMethod.POST) : Configuration

/**
 * EmitterConfiguration carries no settings in this stub, unlike Snowplow's, which sets how events
 * are buffered, batched and sent.
 */
class EmitterConfiguration : Configuration

class TrackerConfiguration(val appId: String) : Configuration {
    var platformContext = true
    var logLevel = LogLevel.OFF
    var screenViewAutotracking = true
    var screenContext = true
    var installAutotracking = true
    var lifecycleAutotracking = true
    var base64encoding = true
    var sessionContext = true

    fun platformContext(enabled: Boolean) = apply { platformContext = enabled }
    fun logLevel(level: LogLevel) = apply { logLevel = level }
    fun screenViewAutotracking(enabled: Boolean) = apply { screenViewAutotracking = enabled }
    fun screenContext(enabled: Boolean) = apply { screenContext = enabled }
    fun installAutotracking(enabled: Boolean) = apply { installAutotracking = enabled }
    fun lifecycleAutotracking(enabled: Boolean) = apply { lifecycleAutotracking = enabled }
    fun base64encoding(enabled: Boolean) = apply { base64encoding = enabled }
    fun sessionContext(enabled: Boolean) = apply { sessionContext = enabled }
}
