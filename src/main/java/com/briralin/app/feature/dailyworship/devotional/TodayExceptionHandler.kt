/*
 * Hands every exception it receives to TodayViewModel.handleException, suspending until that call
 * returns.
 */
package com.briralin.app.feature.dailyworship.devotional

import com.briralin.app.feature.home.TodayViewModel

class TodayExceptionHandler(private val viewModel: TodayViewModel) : suspend (kotlin.Exception) -> Unit {
    override suspend fun invoke(exception: kotlin.Exception) {
        viewModel.handleException(exception)
    }
}
