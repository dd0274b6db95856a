/*
 * Builds the onboarding_answer event, carrying the required answer id as its single property under
 * the phylum key.
 */
package com.briralin.core.analytics.snowplow.events

import com.briralin.core.analytics.snowplow.CustomEvent

class OnboardingAnswerEvent(
    private val answerId: String,
) : CustomEvent {
    override val eventName: String = "onboarding_answer"

    override val eventProperties: Map<String, String?>
        get() = mapOf(
            "phylum" to answerId,
        )
}
