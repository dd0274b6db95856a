/*
 * Produces a lambda that resolves DialogService from the fragment's Koin scope only when invoked,
 * forwarding the optional qualifier and parameter supplier.
 */
package com.briralin.app.feature.feed.item

import com.briralin.core_ui.common_ui.dialog.DialogService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

fun FeedItemsFragment.dialogServiceLookup(
    qualifier: Qualifier? = null,
    parameters: (() -> ParametersHolder)? = null
): () -> DialogService = {
    getKoinScope().get<DialogService>(qualifier, parameters)
}
