package com.briralin.core_ui.recycler

import androidx.recyclerview.widget.ListAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge

/**
 * Flow that emits once whether the adapter
 * is currently empty.
 *
 * @return Flow of Boolean value indicating
 * emptiness of adapter.
 */
private val ListAdapter<*, *>.initialIsEmptyState: Flow<Boolean>
	get() = flowOf(itemCount == 0)

/**
 * The flow that emits the current emptiness state
 * of the adapter and then every change of it
 * caused by item insertions or removals.
 *
 * @return Flow that is a merge of
 * [initialIsEmptyState] and
 * [itemChangeIsEmptyState].
 */
val ListAdapter<*, *>.isEmptyState: Flow<Boolean>
	get() = merge(
		initialIsEmptyState, itemChangeIsEmptyState)
