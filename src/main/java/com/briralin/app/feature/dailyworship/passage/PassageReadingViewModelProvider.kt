/*
 * Resolves the PassageReadingViewModel through Koin each time it is invoked, keyed in the
 * ViewModelStore of the supplied owner so that store keeps and shares the instance. Creation
 * extras, the fragment's Koin scope, the optional qualifier and the parameters are all passed to
 * resolveViewModel.
 */
package com.briralin.app.feature.dailyworship.passage

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class PassageReadingViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val viewModelStoreOwner: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> PassageReadingViewModel {
    @Suppress("DEPRECATION")
    override fun invoke(): PassageReadingViewModel {
        // The owner function runs only here, on each invoke, and not when the provider is built.
        val store = viewModelStoreOwner().viewModelStore
        // Falls back to the fragment's default extras when no producer is given or it yields null
        val extras = extrasProvider?.invoke()
            ?: fragment.defaultViewModelCreationExtras

        val scope = fragment.getKoinScope()

        return resolveViewModel(
            PassageReadingViewModel::class,
            store,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters,
        )
    }
}
