/*
 * Turns the companion's logNullCurrentUserSessionResult into a function value over the current and
 * original sessions, either of which may be null.
 */
package com.briralin.app.feature.home.dailyworship

import com.briralin.model.modularized_daily_worship.DailyWorshipUserSession

internal class LogNullCurrentUserSessionResultReference(
    private val receiver: DailyWorshipViewModel.Companion
) :
	(DailyWorshipUserSession?, DailyWorshipUserSession?) -> Unit {
	override fun invoke(currentSession: DailyWorshipUserSession?, originalSession: DailyWorshipUserSession?) {
		receiver.logNullCurrentUserSessionResult(currentSession, originalSession)
	}
}
