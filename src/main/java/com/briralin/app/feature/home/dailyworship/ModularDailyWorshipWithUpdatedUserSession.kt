/*
 * Returns a copy of the weekly data in which every session whose id matches updatedSession is
 * replaced by it. A null receiver gives null, and a null updatedSession or a missing id leaves all
 * sessions unchanged.
 */
package com.briralin.app.feature.home.dailyworship

import com.briralin.model.modularized_daily_worship.DailyWorshipUserSession
import com.briralin.model.modularized_daily_worship.ModularDailyWorship

internal fun ModularDailyWorship?.modularDailyWorshipWithUpdatedUserSession(updatedSession: DailyWorshipUserSession?): ModularDailyWorship? {
    return this?.let { originalModularDailyWorship ->
        val updatedSessions: List<DailyWorshipUserSession> = originalModularDailyWorship.dailyWorshipUserSessionsForWeek
            .map { userSession ->
                if (updatedSession != null && userSession.userSessionId == updatedSession.userSessionId) updatedSession else userSession
            }
        originalModularDailyWorship.copy(dailyWorshipUserSessionsForWeek = updatedSessions)
    }
}
