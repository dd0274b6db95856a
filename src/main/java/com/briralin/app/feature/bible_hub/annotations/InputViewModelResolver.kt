/*
 * Resolves BibleHubInputViewModel through Koin when invoked, keeping it in the store of the owner
 * the supplied provider returns, so calls against one store reuse the cached instance.
 */
package com.briralin.app.feature.bible_hub.annotations

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.briralin.app.feature.bible_hub.BibleHubInputViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

internal class InputViewModelResolver(private val fragment: Fragment, private val qualifier: Qualifier?, private val storeOwnerProvider: () -> ViewModelStoreOwner, private val extrasProvider: (() -> CreationExtras)?, private val parameters: (() -> ParametersHolder)?) : () -> BibleHubInputViewModel {
    override fun invoke(): BibleHubInputViewModel {
        // The owner is fetched at call time, not at construction time.
        val viewModelStore = storeOwnerProvider.invoke().viewModelStore
        // Explicit extras take precedence over the fragment's default creation extras.
        val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(BibleHubInputViewModel::class, viewModelStore, null, extras, qualifier, scope, parameters)
    }
}
