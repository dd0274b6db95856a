/*
 * Resolves PagedBibleHubAnnotationsViewModel through Koin when invoked, following the same steps
 * as the BibleHubViewModel provider. The owner lambda is read at call time for its view-model
 * store, extras are chosen, and resolveViewModel receives the store, extras, the fragment's Koin
 * scope, qualifier and parameters, returning any instance already kept in that store.
 */
package com.briralin.app.feature.bible_hub.annotations

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class PagedViewModelProvider(val fragment: Fragment,
                             val qualifier: Qualifier?,
                             val owner: () -> ViewModelStoreOwner,
                             val extrasProducer: (() -> CreationExtras?)?,
                             val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        val _owner = owner()
        val viewModelStore = _owner.viewModelStore
        val defaultExtras: CreationExtras =
            extrasProducer?.invoke() ?: if (_owner is ComponentActivity) {
                _owner.defaultViewModelCreationExtras
            } else {
                fragment.defaultViewModelCreationExtras
            }
        // The scope is the fragment's, regardless of which owner holds the store.
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            PagedBibleHubAnnotationsViewModel::class,
            viewModelStore,
            extras = defaultExtras,
            scope = scope,
            parameters = parameters,
            qualifier = qualifier,
        )
    }
}
