/*
 * Resolves a DailyDevotionalReactionsDataViewModel through Koin each time this function object is
 * invoked. The owner lambda decides which ViewModelStore holds the instance. The fragment supplies
 * the Koin scope, and it also supplies the creation extras when no extras lambda is set.
 */
package com.briralin.app.feature.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.briralin.app.feature.home.dailyworship.interactions.DailyDevotionalReactionsDataViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class DailyDevotionalReactionsDataViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProvider: (() -> ViewModelStoreOwner),
    private val extrasProvider: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : Function0<DailyDevotionalReactionsDataViewModel> {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): DailyDevotionalReactionsDataViewModel {
        // The owner is fetched at invoke time, not at construction.
        val owner = ownerProvider()
        val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras

        // The arguments follow resolveViewModel's order: class, store, key (null here), extras,
        // qualifier, scope, parameters.
        return resolveViewModel(
            DailyDevotionalReactionsDataViewModel::class,
            owner.viewModelStore,
            null,
            extras,
            qualifier,
            fragment.getKoinScope(),
            parameters
        )
    }
}
