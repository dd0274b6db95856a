/*
 * Builds the HasUnreadGroupsActivityViewModel through Koin's resolveViewModel, keeping it in the
 * ViewModelStore of whatever object the owner function returns and resolving its dependencies from
 * the fragment's Koin scope. Passing the host activity as owner puts the view model in the
 * activity's store, so fragments using that owner share one instance.
 */
package com.briralin.groups.ui.spaces

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.briralin.groups.ui.HasUnreadGroupsActivityViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

@OptIn(KoinInternalApi::class)
internal class HasUnreadGroupsViewModelProvider(
            private val fragment: Fragment,
            private val qualifier: Qualifier?,
            private val owner: () -> ViewModelStoreOwner,
            private val extrasProvider: (() -> CreationExtras)?,
            private val parameters: (() -> ParametersHolder)?,
        ) : () -> ViewModel {

            override fun invoke(): ViewModel {
                // The owner is fetched once so that the same object supplies both the store and
                // the extras cast below.
                val viewModelStoreOwner = owner()
                // Extras fall back in order: the explicit provider, then the owner's defaults when
                // it is a ComponentActivity, then the fragment's own defaults.
                return resolveViewModel(
                    vmClass = HasUnreadGroupsActivityViewModel::class,
                    viewModelStore = viewModelStoreOwner.viewModelStore,
                    key = null,
                    extras = extrasProvider?.invoke()
                        ?: (viewModelStoreOwner as? ComponentActivity)?.defaultViewModelCreationExtras
                        ?: fragment.defaultViewModelCreationExtras,
                    qualifier = qualifier,
                    scope = fragment.getKoinScope(),
                    parameters = parameters
                )
            }
        }
