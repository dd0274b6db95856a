/*
 * Resolves the paged annotations view model through Koin each time it is invoked, so the view
 * model store owner and extras are read at call time, not at construction. The steps run in a
 * fixed order: get the owner and its store, pick the creation extras, look up the fragment's Koin
 * scope, then pass all of these with the optional qualifier and parameters to resolveViewModel.
 */
package com.briralin.app.feature.bible_hub.annotations

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

public class AnnotationsViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parametersProvider: ParametersDefinition?,
) : () -> PagedBibleHubAnnotationsViewModel {
    override fun invoke(): PagedBibleHubAnnotationsViewModel {
        val owner = ownerProvider()
        val viewModelStore = owner.viewModelStore
        // Extras given by the caller win; otherwise an activity owner supplies its own defaults,
        // and any other owner falls back to the fragment's defaults.
        val extras = extrasProvider?.invoke() ?: if (owner is ComponentActivity) {
            owner.defaultViewModelCreationExtras
        } else {
            fragment.defaultViewModelCreationExtras
        }
        // The Koin scope always comes from the fragment, even when the store owner is an activity.
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            vmClass = PagedBibleHubAnnotationsViewModel::class,
            viewModelStore = viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parametersProvider,
        )
    }
}
