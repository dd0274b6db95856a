/*
 * Reports that a challenge badge was shared, as a content-shared event of type "challenge".
 */
package com.briralin.core.analytics.interactor

import com.briralin.core.analytics.AnalyticsService
import com.briralin.core.analytics.snowplow.events.ContentSharedEvent

internal class ChallengeAnalyticsInteractor(private val analyticsService: AnalyticsService) {
	fun sendChallengeBadgeShared(
		challengeId: String,
		challengeTitle: String
	) {
		// The challenge id and title go into the generic content id and name fields.
		val event = ContentSharedEvent(
			content = "challenge",
			contentId = challengeId,
			context = challengeTitle
		)
		analyticsService.sendCustomEvent(event)
	}
}
