/*
 * Creates or fetches the StoryDetailViewModel through Koin when invoked, and keeps it in whichever
 * ViewModelStoreOwner the owner provider returns at that moment.
 */
package com.briralin.app.feature.listen.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class StoryDetailViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<StoryDetailViewModel> {
    override fun invoke(): StoryDetailViewModel {
        // The owner is read at call time, not at construction, so it may name a parent or the
        // activity, whose store then shares the instance.
        val viewModelStore = ownerProvider().viewModelStore
        // Without explicit extras, the fragment's default creation extras are used.
        val resolvedExtras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        val koinScope = fragment.getKoinScope()
        return resolveViewModel(
            StoryDetailViewModel::class,
            viewModelStore,
            null,
            resolvedExtras,
            qualifier,
            koinScope,
            parameters,
        )
    }
}
