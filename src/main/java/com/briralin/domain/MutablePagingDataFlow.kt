/*
 * Overlays local edits on an upstream paging stream. Four state flows hold a topmost item, items
 * inserted at the top, removed ids and replacement items by id. combine re-runs the transform
 * whenever the upstream emits or any overlay changes, so each setter yields a new PagingData for
 * collectors. The overlays persist across upstream emissions until reset clears them.
 */
package com.briralin.domain

import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.insertHeaderItem
import androidx.paging.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

/**
 * Allows you to use operations such as insert/delete/update items to
 * built in Paging [PagingDataAdapter] . Vanilla interface includes only [Flow]
 * and [PagingDataAdapter].refresh
 *
 * Also, injects items at the top, above the data that was loaded with paging
 */
class MutablePagingDataFlow<T : Any>(
    inner: Flow<PagingData<T>>,
    private val getId: (T) -> String
) : Flow<PagingData<T>> {

    private val topmostItem = MutableStateFlow<T?>(null)
    private val insertedTopItems = MutableStateFlow<List<T>>(emptyList())
    private val removedItems = MutableStateFlow<Set<String>>(emptySet())
    private val updatedItems = MutableStateFlow<Map<String, T>>(emptyMap())

    private val items = combine(
        inner,
        topmostItem,
        insertedTopItems,
        removedItems,
        updatedItems
    ) { pagingData, topmostItem, insertedItems, removedIds, updatedItems ->

        val allItems = insertedItems + listOfNotNull(topmostItem)

        var transformed = pagingData

        // Each insertHeaderItem prepends. With inserts [a, b] and topmost t, the result is [t, b,
        // a, data]: the topmost item stays first and newer inserts sit above older ones.
        allItems.forEach { item ->
            transformed = transformed.insertHeaderItem(item = item)
        }

        // This runs after header insertion, so removed ids and updates also apply to inserted
        // items.
        transformed = transformed
            .filter { item -> getId(item) !in removedIds }
            .map { item -> updatedItems[getId(item)] ?: item }

        transformed
    }

    override suspend fun collect(collector: FlowCollector<PagingData<T>>) {
        items.collect(collector)
    }


    fun setTopmostItem(item: T) { topmostItem.value = item }

    fun insertAtTop(item: T) { insertedTopItems.update { it + item } }

    fun remove(item: T) { removedItems.update { it + getId(item) } }

    /**
     * A later update for the same id replaces the earlier entry.
     */
    fun update(item: T) { updatedItems.update {
        it + mapOf(getId(item) to item)
    } }

    fun reset() {
        topmostItem.value = null
        insertedTopItems.update { emptyList() }
        removedItems.update { emptySet() }
        updatedItems.update { emptyMap() }
    }

}
