/*
 * Holds parameters and a read-only provider list; param skips null values.
 */
package com.briralin.core.analytics

open class AnalyticsProperty(
    val params: MutableMap<String, Any> = hashMapOf(),
    val providers: List<AnalyticsProvider> = emptyList()
) {

    fun param(key: String, value: Any?) =
        value?.let {
            params[key] = value
        }
}
