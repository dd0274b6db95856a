/*
 * Resolves BibleHubAnnotationsViewModel through Koin when invoked, keeping it in the store of the
 * owner the supplied provider returns, so repeated calls against one store get the cached
 * instance.
 */
package com.briralin.app.feature.bible_hub.annotations

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

internal class AnnotationsViewModelResolver(private val fragment: Fragment, private val qualifier: Qualifier?, private val storeOwnerProvider: () -> ViewModelStoreOwner, private val extrasProvider: (() -> CreationExtras)?, private val parameters: (() -> ParametersHolder)?) : () -> BibleHubAnnotationsViewModel {
    override fun invoke(): BibleHubAnnotationsViewModel {
        val viewModelStore = storeOwnerProvider.invoke().viewModelStore
        // Caller-supplied extras win, and the fragment's default creation extras are used only
        // when no extras provider was given.
        val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        // Dependencies of the view model are looked up in the fragment's Koin scope.
        val scope = fragment.getKoinScope()
        return resolveViewModel(BibleHubAnnotationsViewModel::class, viewModelStore, null, extras, qualifier, scope, parameters)
    }
}
