/*
 * Defers building the worship item list to the fragment; each invocation calls buildWorshipItems
 * again rather than caching.
 */
package com.briralin.app.feature.dailyworship.passage

import com.briralin.app.data.model.worship.WorshipItem

// Builds worship items
class PassageListeningWorshipItemsProvider(private val receiver: PassageListeningFragment) : (() -> List<WorshipItem>) {

    override fun invoke(): List<WorshipItem> {
        return receiver.buildWorshipItems()
    }
}
