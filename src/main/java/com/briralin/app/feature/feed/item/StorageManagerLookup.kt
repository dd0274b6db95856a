/*
 * Returns a lambda that resolves StorageManager from the fragment's Koin scope on each call, using
 * the optional qualifier and parameters supplied.
 */
package com.briralin.app.feature.feed.item

import com.briralin.util.manager.StorageManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

fun FeedItemsFragment.storageManagerLookup(
    qualifier: Qualifier? = null,
    parameters: (() -> ParametersHolder)? = null
): () -> StorageManager = {
    getKoinScope().get<StorageManager>(qualifier, parameters)
}
