/*
 * Resolves BriralinActivityViewModel through Koin from the ViewModelStore of whichever owner the
 * supplied lambda returns, so calls with the same owner share the instance held in that store.
 */
package com.briralin.app.feature.prayers.sharedprayers.fragment

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.briralin.app.BriralinActivityViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

private class ActivityViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parametersProvider: ParametersDefinition?
) : Function0<BriralinActivityViewModel> {
    override fun invoke(): BriralinActivityViewModel {
        // The owner is looked up on every call, so the lambda can defer reaching the activity
        // until the fragment is attached.
        val owner = ownerProvider()
        val modelClass = BriralinActivityViewModel::class

        val viewModelStore = owner.viewModelStore
        // Creation extras are chosen in order: the explicit provider if given, then the owner's
        // defaults when it is a ComponentActivity, then the fragment's own defaults.
        val extras = extrasProvider?.invoke()
            ?: (owner as? ComponentActivity)?.defaultViewModelCreationExtras
            ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()

        // A null key makes the store use its default key for the class, so one instance exists per
        // owner and class.
        return resolveViewModel(
            vmClass = modelClass,
            viewModelStore = viewModelStore,
            key = null,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parametersProvider,
        )
    }
}
