/*
 * Returns a lambda that resolves NotesViewModel into the store of the owner chosen at call time.
 * Its dependencies and parameters are drawn from this fragment's Koin scope.
 */
package com.briralin.app.feature.feed.item

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.briralin.app.feature.journal.viewmodel.NotesViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * A null extras lambda, or one that returns null, falls through to the owner's defaults when the
 * owner is a ComponentActivity, and otherwise to this fragment's defaults.
 */
@OptIn(KoinInternalApi::class)
fun FeedItemsFragment.notesViewModelFactory(
    qualifier: Qualifier? = null,
    owner: () -> ViewModelStoreOwner,
    extras: (() -> CreationExtras)? = null,
    parameters: (() -> ParametersHolder)? = null
): () -> NotesViewModel = {
    val viewModelStoreOwner = owner()
    resolveViewModel(
        NotesViewModel::class,
        viewModelStoreOwner.viewModelStore,
        extras = extras?.invoke()
            ?: (viewModelStoreOwner as? ComponentActivity)?.defaultViewModelCreationExtras
            ?: defaultViewModelCreationExtras,
        qualifier = qualifier,
        scope = getKoinScope(),
        parameters = parameters
    )
}
