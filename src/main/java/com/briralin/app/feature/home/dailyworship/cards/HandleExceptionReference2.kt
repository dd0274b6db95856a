/*
 * A suspending callback that passes the given exception straight to the held TodayViewModel's
 * handleException.
 */
package com.briralin.app.feature.home.dailyworship.cards

import com.briralin.app.feature.home.TodayViewModel

internal class HandleExceptionReference2(
    @Suppress("unused") @get:Suppress("unused")
    val receiver: TodayViewModel
) : suspend (Exception) -> Unit {
    override suspend fun invoke(e: Exception) = receiver.handleException(e)
}
