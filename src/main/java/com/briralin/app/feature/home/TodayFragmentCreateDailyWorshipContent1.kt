/*
 * Zero-argument callable whose invoke casts its bound receiver to TodayFragment and calls
 * cancelNonActivatedRemindersAndScheduleStreakLost; a receiver of any other type throws
 * ClassCastException.
 */
package com.briralin.app.feature.home

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class TodayFragmentCreateDailyWorshipContent1(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function0<Unit> {
    override fun invoke() {
        (this.receiver as TodayFragment).cancelNonActivatedRemindersAndScheduleStreakLost()
    }
}
