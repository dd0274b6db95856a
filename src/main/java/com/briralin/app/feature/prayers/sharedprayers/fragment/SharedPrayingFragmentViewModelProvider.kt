/*
 * Resolves BriralinActivityViewModel through Koin into the ViewModelStore of whichever owner
 * ownerProvider supplies, using the fragment's Koin scope for its dependencies. The owner is
 * requested only when invoke runs, so an owner derived from the host activity works as long as the
 * fragment is attached by then.
 */
package com.briralin.app.feature.prayers.sharedprayers.fragment

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.briralin.app.BriralinActivityViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

internal class SharedPrayingFragmentViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parametersProvider: (() -> ParametersHolder)?,
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        val owner = ownerProvider()
        val store = owner.viewModelStore
        // Explicit extras take priority. Otherwise a ComponentActivity owner supplies its own
        // default extras, and any other owner falls back to the fragment's defaults; for example,
        // an activity owner yields the activity's defaults.
        val extras = extrasProvider?.invoke() ?: if (owner is ComponentActivity) owner.defaultViewModelCreationExtras else fragment.defaultViewModelCreationExtras
        return resolveViewModel(
            BriralinActivityViewModel::class,
            store,
            extras = extras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parametersProvider,
        )
    }
}
