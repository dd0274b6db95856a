/*
 * Resolves SharedPrayerDetailsViewModel through Koin on each invocation. Callers supply the
 * ViewModelStore owner, the creation extras and the parameters lazily, as functions. When no
 * extras provider is given, the fragment's default creation extras are used, and the Koin scope
 * always comes from the fragment.
 */
package com.briralin.app.feature.prayers.sharedprayers.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.briralin.app.feature.prayers.sharedprayers.viewmodel.SharedPrayerDetailsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class ViewModelResolver(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> SharedPrayerDetailsViewModel {
    override fun invoke(): SharedPrayerDetailsViewModel {
        // The owner is fetched on each call, so its ViewModelStore, not necessarily the
        // fragment's, decides where the instance is kept.
        val owner = storeOwnerProvider()
        val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        val s = fragment.getKoinScope()
        return resolveViewModel(
            vmClass = SharedPrayerDetailsViewModel::class,
            viewModelStore = owner.viewModelStore,
            key = null,
            extras = extras,
            qualifier = qualifier,
            scope = s,
            parameters = parameters
        )
    }
}
