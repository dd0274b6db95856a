/*
 * Bundles an event name, its parameters and its target providers.
 */
package com.briralin.core.analytics

open class AnalyticsEvent(
    val eventName: String,
    val params: MutableMap<String, Any> = hashMapOf(),
    val providers: MutableList<AnalyticsProvider> = mutableListOf()
) {

    /**
     * Null values are ignored, and any existing entry stays.
     */
    fun param(key: String, value: Any?) =
        value?.let {
            params[key] = value
        }
}
