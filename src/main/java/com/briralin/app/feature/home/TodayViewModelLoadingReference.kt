/*
 * A callable reference bound to a TodayViewModel receiver that works as a two-Boolean function.
 * Calling it passes the daily worship and weekly theme loading flags to isLoadingSessionInfoReady.
 */
package com.briralin.app.feature.home

import kotlin.jvm.internal.FunctionReferenceImpl

private class TodayViewModelLoadingReference(
    arity: Int,
    receiver: Any,
    owner: Class<TodayViewModel>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags,
), Function2<Boolean, Boolean, Boolean> {
    override fun invoke(isDailyWorshipLoading: Boolean, isWeeklyThemeLoading: Boolean): Boolean =
        (receiver as TodayViewModel).isLoadingSessionInfoReady(
            isDailyWorshipLoading,
            isWeeklyThemeLoading,
        )
}
