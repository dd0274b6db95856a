/*
 * Describes a free_trial_start event. The first property is always the literal "free_trial", and
 * the second is the required recurrence type.
 */
package com.briralin.core.analytics.snowplow.events

import com.briralin.core.analytics.snowplow.CustomEvent

class UserFreeTrialStartEvent(
    private val recurrenceType: String,
) : CustomEvent {
    override val eventName: String = "free_trial_start"
    override val eventProperties: Map<String, String>
        get() = mapOf(
            "phylum" to "free_trial",
            "class" to recurrenceType,
        )
}
