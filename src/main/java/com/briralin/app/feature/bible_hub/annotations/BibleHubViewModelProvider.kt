/*
 * Resolves the shared BibleHubViewModel through Koin when invoked. It reads the view-model store
 * from whatever owner the lambda returns at call time, picks creation extras, and hands store,
 * extras, the fragment's Koin scope, qualifier and parameters to resolveViewModel, so an instance
 * already held in that store is reused rather than built again.
 */
package com.briralin.app.feature.bible_hub.annotations

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.briralin.app.feature.bible_hub.BibleHubViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class BibleHubViewModelProvider(val fragment: Fragment,
                                val qualifier: Qualifier?,
                                val owner: () -> ViewModelStoreOwner,
                                val extrasProducer: (() -> CreationExtras?)?,
                                val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        val _owner = owner()
        val viewModelStore = _owner.viewModelStore
        // Extras from the producer win; if there is no producer or it returns null, an activity
        // owner supplies its own defaults, otherwise the fragment's defaults are used.
        val defaultExtras: CreationExtras =
            extrasProducer?.invoke() ?: if (_owner is ComponentActivity) {
                _owner.defaultViewModelCreationExtras
            } else {
                fragment.defaultViewModelCreationExtras
            }
        // The scope always comes from the fragment, even when the store belongs to an activity
        // owner.
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            BibleHubViewModel::class,
            viewModelStore,
            extras = defaultExtras,
            scope = scope,
            parameters = parameters,
            qualifier = qualifier,
        )
    }
}
