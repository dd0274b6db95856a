/*
 * Returns the receiver unchanged only when the given session is non-null and complete; a null
 * session or an incomplete one yields null.
 */
package com.briralin.app.feature.home.dailyworship

import com.briralin.model.modularized_daily_worship.DailyWorshipUserSession
import com.briralin.model.modularized_daily_worship.DailyWorshipUserSessionAndRewardTransactionType
import com.briralin.model.modularized_daily_worship.isComplete

private fun DailyWorshipUserSessionAndRewardTransactionType?.completedTransactionTypeOrNull(session: DailyWorshipUserSession?):
    DailyWorshipUserSessionAndRewardTransactionType? =
    if (session?.isComplete() == true) this
    else null
