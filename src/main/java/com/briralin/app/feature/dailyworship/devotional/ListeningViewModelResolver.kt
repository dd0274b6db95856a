/*
 * Resolves the DevotionalListeningViewModel through Koin: each call reads the ViewModelStore from
 * the owner, chooses creation extras and takes the fragment's Koin scope, then passes these to
 * resolveViewModel.
 */
package com.briralin.app.feature.dailyworship.devotional

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class ListeningViewModelResolver(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> Any?,
    private val extrasProvider: (() -> Any?)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> DevotionalListeningViewModel {
    override fun invoke(): DevotionalListeningViewModel {
        // The owner is invoked on every call and must yield a ViewModelStoreOwner, otherwise the
        // cast throws ClassCastException.
        val viewModelStore = (owner() as ViewModelStoreOwner).viewModelStore
        // A missing provider or a null result falls back to the fragment's default creation
        // extras.
        val extras = (extrasProvider?.invoke() as CreationExtras?)
            ?: fragment.defaultViewModelCreationExtras
        // The scope comes from the fragment even when the store comes from another owner.
        val scope = fragment.getKoinScope()
        
        return resolveViewModel(
            vmClass = DevotionalListeningViewModel::class,
            viewModelStore = viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
