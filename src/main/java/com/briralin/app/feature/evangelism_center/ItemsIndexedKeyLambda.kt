/*
 * Turns a list index into an item key by passing the index and its entry to the supplied factory.
 */
package com.briralin.app.feature.evangelism_center

internal class ItemsIndexedKeyLambda(
    private val keyFactory: (Int, LeaderboardEntry) -> kotlin.Any?,
    private val items: List<LeaderboardEntry>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = keyFactory(index, items[index])
}
