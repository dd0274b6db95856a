/*
 * Defers creation of PagedBibleHubAnnotationsViewModel. The returned lambda asks owner() for a
 * store, then has Koin's resolveViewModel find or build the instance there, using this fragment's
 * scope, qualifier and parameters.
 */
package com.briralin.app.feature.feed.item

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.briralin.app.feature.bible_hub.annotations.PagedBibleHubAnnotationsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * For example, passing the lambda from pagedBibleHubAnnotationsViewModelOwner yields the
 * activity's store, so the extras default to the activity's. Any owner that is not an activity and
 * has no extras uses the fragment's defaults.
 */
@OptIn(KoinInternalApi::class)
fun FeedItemsFragment.pagedBibleHubAnnotationsViewModelFactory(
    qualifier: Qualifier? = null,
    owner: () -> ViewModelStoreOwner,
    extras: (() -> CreationExtras)? = null,
    parameters: (() -> ParametersHolder)? = null
): () -> PagedBibleHubAnnotationsViewModel = {
    val viewModelStoreOwner = owner()
    resolveViewModel(
        PagedBibleHubAnnotationsViewModel::class,
        viewModelStoreOwner.viewModelStore,
        extras = extras?.invoke()
            ?: (viewModelStoreOwner as? ComponentActivity)?.defaultViewModelCreationExtras
            ?: defaultViewModelCreationExtras,
        qualifier = qualifier,
        scope = getKoinScope(),
        parameters = parameters
    )
}
