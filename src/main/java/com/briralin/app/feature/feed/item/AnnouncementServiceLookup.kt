/*
 * Builds a deferred lookup that resolves an AnnouncementService from this fragment's Koin scope,
 * using the given qualifier and parameters, each time it is invoked.
 */
package com.briralin.app.feature.feed.item

import com.briralin.util.service.AnnouncementService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

fun FeedItemsFragment.announcementServiceLookup(
    qualifier: Qualifier? = null,
    parameters: (() -> ParametersHolder)? = null
): () -> AnnouncementService = {
    getKoinScope().get<AnnouncementService>(qualifier, parameters)
}
