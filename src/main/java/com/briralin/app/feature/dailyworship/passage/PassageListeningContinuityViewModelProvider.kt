/*
 * Resolves ListeningExperienceContinuityViewModel through Koin when invoked, storing it in the
 * view-model store of whichever owner ownerProvider returns, so its lifetime follows that owner
 * rather than necessarily the fragment. Koin definitions are looked up in the fragment's Koin
 * scope.
 */
package com.briralin.app.feature.dailyworship.passage

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.briralin.app.feature.dailyworship.ListeningExperienceContinuityViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class PassageListeningContinuityViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProvider: Function0<ViewModelStoreOwner>,
    @JvmSuppressWildcards private val extrasProvider: Function0<CreationExtras>?,
    private val parametersProvider: Function0<@JvmSuppressWildcards ParametersHolder>?,
) : Function0<ViewModel> {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ViewModel {
        val owner = ownerProvider.invoke()
        // Extras fall back in order: explicit extrasProvider, then the owner's defaults when it is
        // a ComponentActivity, otherwise the fragment's defaults; parametersProvider is handed
        // over uninvoked.
        return resolveViewModel(
            ListeningExperienceContinuityViewModel::class,
            owner.viewModelStore,
            extras = extrasProvider?.invoke() ?: (if (owner is ComponentActivity) owner.defaultViewModelCreationExtras else fragment.defaultViewModelCreationExtras),
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parametersProvider
        )
    }
}
