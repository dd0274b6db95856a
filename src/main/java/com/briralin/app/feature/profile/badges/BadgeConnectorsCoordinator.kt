/*
 * Reads two arrays of connector drawable resource ids once, at construction, and hands out a
 * random id from either array on request.
 */
package com.briralin.app.feature.profile.badges

import android.content.Context
import com.briralin.app.R
import com.briralin.app.extensions.toList

class BadgeConnectorsCoordinator(context: Context) {

    /**
     * The typed array is turned into a list of ids, with connector_1 passed to toList, and is
     * recycled before the list is kept.
     */
    private val badgeConnectors = context.resources.obtainTypedArray(R.array.badge_connectors).let {
        val converted = it.toList(R.drawable.connector_1)
        it.recycle()
        return@let converted
    }

    private val badgeArrowConnectors = context.resources.obtainTypedArray(R.array.badge_arrow_connectors).let {
        val converted = it.toList(R.drawable.connector_arrow_1)
        it.recycle()
        return@let converted
    }

    /**
     * random() throws NoSuchElementException if the array yields an empty list.
     */
    fun getRandomConnector(): Int {
        return badgeConnectors.random()
    }

    fun getRandomArrowConnector(): Int {
        return badgeArrowConnectors.random()
    }
}
