/*
 * Resolves BriralinActivityViewModel through Koin inside the ViewModelStore of an owner that the
 * caller chooses, so the fragment gets whatever instance that owner's store holds. Each invoke
 * first produces the owner, then picks the creation extras, and resolves within the fragment's
 * Koin scope.
 */
package com.briralin.app.feature.prayers.privateprayers.fragment

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.briralin.app.BriralinActivityViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

private class PrivatePrayingFragmentActivityViewModelFactory(
    private val self: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> BriralinActivityViewModel {
    override fun invoke(): BriralinActivityViewModel {
        val storeOwner = ownerProducer()
        return resolveViewModel(
            BriralinActivityViewModel::class,
            storeOwner.viewModelStore,
            extras = extrasProducer?.invoke() ?: (
                if (storeOwner is ComponentActivity) storeOwner.defaultViewModelCreationExtras
                else self.defaultViewModelCreationExtras
            ),
            qualifier = qualifier,
            scope = self.getKoinScope(),
            parameters = parameters
        )
    }
}
