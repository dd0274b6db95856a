/*
 * Wraps a shared Boolean flow so that callers can push false into it.
 */
package com.briralin.app.feature.home

import kotlinx.coroutines.flow.MutableSharedFlow

private class AutoShowQuoteReset(private val flow: MutableSharedFlow<Boolean>) {
    suspend fun emitFalse() = flow.emit(false)
}
