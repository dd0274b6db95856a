/*
 * Resolves the daily worship view model through Koin when invoked, with the owner, extras,
 * qualifier and parameters supplied by the caller. The owner lambda runs on each call. The owner's
 * view model store caches the instance, so repeated calls against the same owner return the same
 * view model.
 */
package com.briralin.app.feature.music.track.detail

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.briralin.app.feature.home.dailyworship.DailyWorshipViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

private class DailyWorshipViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parametersProvider: (() -> ParametersHolder)?,
) : () -> DailyWorshipViewModel {
    override fun invoke(): DailyWorshipViewModel {
        // The owner is read once so that the store and the extras fallback use the same object.
        val owner = ownerProvider()
        // Extras come from the supplied lambda if there is one. Otherwise they are the owner's
        // defaults when the owner is a ComponentActivity, and otherwise the fragment's own
        // defaults.
        return resolveViewModel(
            DailyWorshipViewModel::class,
            owner.viewModelStore,
            extras = extrasProvider?.invoke() ?: (owner as? ComponentActivity)?.defaultViewModelCreationExtras
                ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parametersProvider,
        )
    }
}
