/*
 * Resolves the BriralinActivityViewModel on demand for a fragment. It stores the ViewModel in the
 * ViewModelStore of the owner that ownerProducer returns on each call, and looks up its Koin
 * definition in the fragment's scope.
 */
package com.briralin.app.feature.dailyworship.prayerhabit

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.resolveViewModel

class BriralinActivityViewModelProvider(
    val fragment: Fragment,
    val qualifier: org.koin.core.qualifier.Qualifier?,
    val ownerProducer: () -> ViewModelStoreOwner,
    val extrasProducer: (() -> androidx.lifecycle.viewmodel.CreationExtras)?,
    val parameters: org.koin.core.parameter.ParametersDefinition?,
) : () -> com.briralin.app.BriralinActivityViewModel {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): com.briralin.app.BriralinActivityViewModel {
        val owner = ownerProducer()
        val store = owner.viewModelStore
        // Extras fall back in order: the producer's result, then the owner's defaults when the
        // owner is a ComponentActivity, then this fragment's defaults. For example, a
        // parent-fragment owner with no producer gets this fragment's defaults.
        val defaultExtras: androidx.lifecycle.viewmodel.CreationExtras = extrasProducer?.invoke()
            ?: (owner as? ComponentActivity)?.defaultViewModelCreationExtras
            ?: fragment.defaultViewModelCreationExtras
        val koinScope = fragment.getKoinScope()
        return resolveViewModel(
            com.briralin.app.BriralinActivityViewModel::class,
            store,
            extras = defaultExtras,
            qualifier = qualifier,
            scope = koinScope,
            parameters = parameters
        )
    }
}
