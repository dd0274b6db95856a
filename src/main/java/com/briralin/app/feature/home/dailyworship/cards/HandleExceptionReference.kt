/*
 * Wraps a TodayViewModel as a suspending exception handler, so each call forwards its exception to
 * handleException.
 */
package com.briralin.app.feature.home.dailyworship.cards

import com.briralin.app.feature.home.TodayViewModel

internal class HandleExceptionReference(
    @Suppress("unused") @get:Suppress("unused")
    val receiver: TodayViewModel
) : suspend (Exception) -> Unit {
    override suspend fun invoke(e: Exception) = receiver.handleException(e)
}
