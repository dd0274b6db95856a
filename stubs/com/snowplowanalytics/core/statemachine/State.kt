// Stand-in for Snowplow's state-machine State marker (snowplow-android-tracker v6).
package com.snowplowanalytics.core.statemachine

interface State
