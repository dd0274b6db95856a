/*
 * Produces a deferred FeedViewModel resolver. owner() is only called when the lambda runs, and the
 * view model is stored in that owner's store, so callers that share an owner get the same
 * instance.
 */
package com.briralin.app.feature.feed.item

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.briralin.app.feature.feed.FeedViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * With an activity owner and no extras, the activity's default creation extras are used; the
 * fragment's defaults apply only to owners that are not activities.
 */
@OptIn(KoinInternalApi::class)
fun FeedItemsFragment.feedViewModelFactory(
    qualifier: Qualifier? = null,
    owner: () -> ViewModelStoreOwner,
    extras: (() -> CreationExtras)? = null,
    parameters: (() -> ParametersHolder)? = null
): () -> FeedViewModel = {
    val viewModelStoreOwner = owner()
    resolveViewModel(
        FeedViewModel::class,
        viewModelStoreOwner.viewModelStore,
        extras = extras?.invoke()
            ?: (viewModelStoreOwner as? ComponentActivity)?.defaultViewModelCreationExtras
            ?: defaultViewModelCreationExtras,
        qualifier = qualifier,
        scope = getKoinScope(),
        parameters = parameters
    )
}
