/*
 * Serves as a factory that, when invoked, resolves GroupSettingsViewModel through Koin in the view
 * model store of the supplied owner, using the fragment's Koin scope. The store owner and extras
 * are obtained on each invocation rather than at construction, so they reflect the fragment's
 * state at that moment.
 */
package com.briralin.groups.ui.manage_group

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class GroupSettingsViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parametersProvider: (() -> ParametersHolder)?
) : () -> ViewModel {
    override operator fun invoke(): ViewModel {
        val storeOwner = storeOwnerProvider()
        // Falls back to the fragment's default creation extras when no extras provider is given.
        val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(
            GroupSettingsViewModel::class,
            storeOwner.viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parametersProvider
        )
    }
}
