/*
 * Builds a factory lambda that resolves BriralinActivityViewModel through Koin's resolveViewModel.
 * The instance is kept in the view model store of whatever owner() returns when the lambda runs,
 * and its dependencies come from this fragment's Koin scope.
 */
package com.briralin.app.feature.feed.item

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.briralin.app.BriralinActivityViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * Creation extras fall back in order: the explicit extras, then the owner's defaults if it is a
 * ComponentActivity, then this fragment's own defaults.
 */
@OptIn(KoinInternalApi::class)
fun FeedItemsFragment.briralinActivityViewModelFactory(
    qualifier: Qualifier? = null,
    owner: () -> ViewModelStoreOwner,
    extras: (() -> CreationExtras)? = null,
    parameters: (() -> ParametersHolder)? = null
): () -> BriralinActivityViewModel = {
    val viewModelStoreOwner = owner()
    resolveViewModel(
        BriralinActivityViewModel::class,
        viewModelStoreOwner.viewModelStore,
        extras = extras?.invoke()
            ?: (viewModelStoreOwner as? ComponentActivity)?.defaultViewModelCreationExtras
            ?: defaultViewModelCreationExtras,
        qualifier = qualifier,
        scope = getKoinScope(),
        parameters = parameters
    )
}
