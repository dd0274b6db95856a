/*
 * Returns a null key for every index after reading items[index], which throws when the index is
 * out of range.
 */
package com.briralin.app.feature.evangelism_center

internal class ItemsIndexedNullKeyLambda(
    private val items: List<LeaderboardEntry>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
