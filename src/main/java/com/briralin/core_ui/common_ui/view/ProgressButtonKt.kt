/*
 * Exposes ProgressButton clicks as a Flow that must be collected on the main thread; conflate
 * keeps only the newest unread click.
 */
package com.briralin.core_ui.common_ui.view

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import reactivecircus.flowbinding.common.checkMainThread

fun ProgressButton.clicks(): Flow<Unit> = callbackFlow {
  checkMainThread()

  val listener: () -> Unit = {
    trySend(Unit)
  }
  setButtonClickListener(listener)

  // When collection ends, both listeners are replaced so the button stops sending into the closed
  // channel.
  awaitClose {
    setButtonClickListener {}
    setOnClickListener(null)
  }
}.conflate()
