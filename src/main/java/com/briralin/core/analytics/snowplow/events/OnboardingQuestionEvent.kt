/*
 * Builds the onboarding_question event with one phylum property; questionId may be null, and then
 * that value is null.
 */
package com.briralin.core.analytics.snowplow.events

import com.briralin.core.analytics.snowplow.CustomEvent

class OnboardingQuestionEvent(
    private val questionId: String?,
) : CustomEvent {
    override val eventName: String = "onboarding_question"

    override val eventProperties: Map<String, String?>
        get() = mapOf(
            "phylum" to questionId,
        )
}
