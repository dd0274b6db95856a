/*
 * Builds a lazy resolver for PagedFeedItemsViewModel. The instance is stored in the owner's view
 * model store, and its dependencies are resolved from this fragment's Koin scope.
 */
package com.briralin.app.feature.feed.item

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * owner() runs on each invocation, so an owner that calls requireActivity throws at that moment if
 * the fragment is detached, not when the lambda is built.
 */
@OptIn(KoinInternalApi::class)
fun FeedItemsFragment.pagedFeedItemsViewModelFactory(
    qualifier: Qualifier? = null,
    owner: () -> ViewModelStoreOwner,
    extras: (() -> CreationExtras)? = null,
    parameters: (() -> ParametersHolder)? = null
): () -> PagedFeedItemsViewModel = {
    val viewModelStoreOwner = owner()
    resolveViewModel(
        PagedFeedItemsViewModel::class,
        viewModelStoreOwner.viewModelStore,
        extras = extras?.invoke()
            ?: (viewModelStoreOwner as? ComponentActivity)?.defaultViewModelCreationExtras
            ?: defaultViewModelCreationExtras,
        qualifier = qualifier,
        scope = getKoinScope(),
        parameters = parameters
    )
}
