/*
 * Turns candle currency activity into analytics events. Earning and spending both use one event
 * type, marked "earned" or "spent". The activity type comes from the context's analytics parameter
 * name, which is remapped when candles are spent.
 */
package com.briralin.core.analytics.interactor

import com.briralin.core.analytics.AnalyticsService
import com.briralin.core.analytics.snowplow.events.ApplicationCurrencyEvent
import com.briralin.model.gamification.CandlesRewardedContext
import com.briralin.model.gamification.CandlesUtilisedContext

internal class GamificationAnalyticsInteractor(private val analyticsService: AnalyticsService) {

	fun sendCurrencyRewarded(appSection: String, amount: Int, context: CandlesRewardedContext) {
		val event = ApplicationCurrencyEvent(
			type = "earned",
			appSection = appSection,
			activityType = context.analyticsParamName,
			amount = amount
		)
		analyticsService.sendCustomEvent(event)
	}

	/**
	 * The contentId parameter is optional and goes into the event unchanged, so it may be null.
	 */
	fun sendCurrencyUtilized(
		contentId: String? = null,
		appSection: String,
		amount: Int,
		context: CandlesUtilisedContext,
	) {
		val event = ApplicationCurrencyEvent(
			contentId = contentId,
			type = "spent",
			appSection = appSection,
			activityType = context.analyticsParamName.getUtilizedActivityType(),
			amount = amount
		)
		analyticsService.sendCustomEvent(event)
	}

	/**
	 * Maps an exact "daily_worship" to "unlock_today". Every other name, such as "courses",
	 * becomes "unlock_listen_content".
	 */
	private fun String.getUtilizedActivityType() =
		if (this == "daily_worship") "unlock_today"
		else "unlock_listen_content"
}
