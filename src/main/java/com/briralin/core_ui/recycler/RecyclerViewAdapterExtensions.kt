/*
 * Turns an adapter's insert and remove notifications into a cold flow of emptiness values; each
 * collection registers its own observer, which is unregistered when collection ends.
 */
package com.briralin.core_ui.recycler

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Emits false whenever items are inserted
 * and true whenever a removal leaves the adapter empty.
 */
val RecyclerView.Adapter<*>.itemChangeIsEmptyState: Flow<Boolean>
	get() = callbackFlow {
		val observer =
			object : RecyclerView.AdapterDataObserver() {
				override fun onItemRangeInserted(
					positionStart: Int,
					itemCount: Int
				) {
					// The callback cannot suspend, so trySend is used.
					trySend(false)
				}
				override fun onItemRangeRemoved(
					positionStart: Int,
					itemCount: Int
				) {
					// The label picks the adapter's count, because the itemCount parameter here is
					// the number of removed items.
					if (this@itemChangeIsEmptyState.itemCount == 0) {
						trySend(true)
					}
				}
			}
		registerAdapterDataObserver(observer)
		// Keeps the flow open until the collector cancels.
		awaitClose {
			unregisterAdapterDataObserver(observer)
		}
	}
