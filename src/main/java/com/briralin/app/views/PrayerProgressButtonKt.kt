/*
 * Turns button taps into a conflated Flow that must start on the main thread; closing the flow
 * swaps in a no-op listener.
 */
package com.briralin.app.views

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import reactivecircus.flowbinding.common.checkMainThread

fun PrayerProgressButton.clicks(): Flow<Unit> = callbackFlow {
  checkMainThread()

  setButtonClickListener { trySend(Unit) }

  awaitClose { setButtonClickListener { } }
}.conflate()
