// Stand-in for Snowplow's HttpMethod (snowplow-android-tracker v6).
package com.snowplowanalytics.snowplow.network

enum class HttpMethod { GET, POST }
