/*
 * Creates or retrieves SpacesViewModel through Koin's resolveViewModel, keeping it in the
 * ViewModelStore of the owner supplied at call time and resolving its dependencies from the
 * fragment's Koin scope.
 */
package com.briralin.groups.ui.spaces

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

@OptIn(KoinInternalApi::class)
internal class SpacesViewModelProvider(
            private val fragment: Fragment,
            private val qualifier: Qualifier?,
            private val owner: () -> ViewModelStoreOwner,
            private val extrasProvider: (() -> CreationExtras)?,
            private val parameters: (() -> ParametersHolder)?,
        ) : () -> ViewModel {
            /**
             * With a null key Koin derives the store key itself, so repeated calls with the same
             * owner and qualifier get back the instance already in that store; extras come from
             * extrasProvider, or else from the fragment's defaults even when the owner is not the
             * fragment.
             */
            override fun invoke(): ViewModel = resolveViewModel(
                vmClass = SpacesViewModel::class,
                viewModelStore = owner().viewModelStore,
                key = null,
                extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras,
                qualifier = qualifier,
                scope = fragment.getKoinScope(),
                parameters = parameters
            )
        }
