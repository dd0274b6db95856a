/*
 * Turns button clicks into a Flow that installs its listener on collection and must start on the
 * main thread. On cancellation it swaps in an empty listener, and conflate keeps only the latest
 * pending click.
 */
package com.briralin.core_ui.common_ui.view

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import reactivecircus.flowbinding.common.checkMainThread

/**
 * Emits a value on each click of the button.
 */
fun IndeterminateProgressButton.clicks(): Flow<Unit> = callbackFlow {
    checkMainThread()
    setButtonClickListener {
        trySend(Unit)
    }
    awaitClose {
        setButtonClickListener {}
        setOnClickListener(null)
    }
}.conflate()
