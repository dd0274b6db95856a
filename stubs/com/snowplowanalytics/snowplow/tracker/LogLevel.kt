// Stand-in for Snowplow's tracker LogLevel (snowplow-android-tracker v6).
package com.snowplowanalytics.snowplow.tracker

enum class LogLevel { OFF, ERROR, DEBUG, VERBOSE }
