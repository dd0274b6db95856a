/*
 * Builds a BriralinActivityViewModel on demand as a () -> ViewModel factory. The instance comes
 * from the store of the owner that ownerProducer returns, so an activity owner shares one instance
 * with other fragments of that activity.
 */
package com.briralin.app.feature.home

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.briralin.app.BriralinActivityViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * Resolves [BriralinActivityViewModel] from the store of the owner given by [ownerProducer],
 * using the fragment's Koin scope.
 */
class TodayViewModelProvider4(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val ownerProducer: () -> ViewModelStoreOwner,
    val extrasProducer: (() -> CreationExtras)?,
    val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {

    /**
     * Koin functions used below are flagged as internal API, so they need this opt-in.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ViewModel {
        // The producer is called on each invoke, not when this object is built.
        val owner = ownerProducer()
        val viewModelStore = owner.viewModelStore
        // Explicit extras first, then the owning activity's defaults, then the fragment's
        val extras = extrasProducer?.invoke()
            ?: (owner as? ComponentActivity)?.defaultViewModelCreationExtras
            ?: fragment.defaultViewModelCreationExtras
        // This is the fragment's own Koin scope when it defines one, otherwise the root scope.
        val koinScope = fragment.getKoinScope()
        // Reuses a matching instance already in viewModelStore, and invokes parameters only when a
        // new instance must be built.
        return resolveViewModel(
            BriralinActivityViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            koinScope,
            parameters
        )
    }
}
