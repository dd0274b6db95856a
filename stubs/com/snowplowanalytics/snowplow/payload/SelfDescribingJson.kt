// Stand-in for Snowplow's SelfDescribingJson (snowplow-android-tracker v6): data and its schema.
package com.snowplowanalytics.snowplow.payload

class SelfDescribingJson(val schema: String, val data: Any?) {
    val map: Map<String, Any?> get() = mapOf("schema" to schema, "data" to data)

    override fun toString(): String = map.toString()
}
