/*
 * Resolves a NotesViewModel through Koin on demand. The ViewModelStore comes from whichever owner
 * the owner provider returns at call time, and lookup uses the fragment's Koin scope.
 */
package com.briralin.app.feature.dailyworship.passage

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.briralin.app.feature.journal.viewmodel.NotesViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class NotesViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parametersProvider: (() -> ParametersHolder)?,
) : () -> NotesViewModel {
    override fun invoke(): NotesViewModel {
        val owner = ownerProvider()
        // When no extras provider is given, creation extras fall back to the owner's defaults if
        // it is a ComponentActivity, and otherwise to the fragment's own defaults.
        return resolveViewModel(
            NotesViewModel::class,
            owner.viewModelStore,
            extras = extrasProvider?.invoke() ?: ((owner as? ComponentActivity)?.defaultViewModelCreationExtras ?: fragment.defaultViewModelCreationExtras),
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parametersProvider,
        )
    }
}
