/*
 * Returns a lambda that fetches BibleHubPresenter from the fragment's Koin scope on every call,
 * passing along the optional qualifier and parameters unchanged.
 */
package com.briralin.app.feature.feed.item

import com.briralin.app.feature.bible_hub.BibleHubPresenter
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

fun FeedItemsFragment.bibleHubPresenterLookup(
    qualifier: Qualifier? = null,
    parameters: (() -> ParametersHolder)? = null
): () -> BibleHubPresenter = {
    getKoinScope().get<BibleHubPresenter>(qualifier, parameters)
}
