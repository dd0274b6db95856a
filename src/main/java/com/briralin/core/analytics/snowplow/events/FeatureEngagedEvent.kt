/*
 * Builds the feature_engaged event for a variable's chosen variation, listing CUSTOMER_IO as its
 * only provider.
 */
package com.briralin.core.analytics.snowplow.events

import com.briralin.core.analytics.AnalyticsProvider
import com.briralin.core.analytics.snowplow.CustomEvent

data class FeatureEngagedEvent(
    private val variableName: String,
    private val variationName: String,
    private val isDefaulted: Boolean? = false,
) : CustomEvent {
    override val eventName: String = "feature_engaged"

    override val providers: Set<AnalyticsProvider> = setOf(AnalyticsProvider.CUSTOMER_IO)

    /**
     * isDefaulted defaults to false, so order reads "false" unless a caller passes true or an
     * explicit null.
     */
    override val eventProperties: Map<String, String?>
        get() = mapOf(
            "phylum" to variableName,
            "class" to variationName,
            "order" to isDefaulted?.toString(),
        )
}
