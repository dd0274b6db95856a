/*
 * Holds journal item lists in memory, one per integer type: a refresh replaces that type's list,
 * and scrolling appends pages to it.
 */
package com.briralin.data.datasource.journal

import com.briralin.model.journal.JournalItem

class JournalLocalSource {

    private val cache = mutableMapOf<Int, List<JournalItem>>()

    fun cacheAfterRefresh(type: Int, journalItems: List<JournalItem>) {
        cache[type] = journalItems
    }

    fun cacheWhileScrolling(type: Int, journalItems: List<JournalItem>) {
        // If no list is cached for this type yet, the page is dropped. A page whose items are all
        // already present is not added again.
        cache[type]
            ?.let {
                val refreshCache = it.toMutableList()
                if (!refreshCache.containsAll(journalItems)) {
                    refreshCache.addAll(journalItems)
                    cache[type] = refreshCache
                }
            }
    }

    fun get(type: Int): List<JournalItem>? {
        return cache[type]
    }
}
