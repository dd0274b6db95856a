/*
 * Supplies a CompleteDailyWorshipViewModel from Koin as a no-argument function that a caller can
 * hold and invoke later. Each invoke reads the store owner, picks the creation extras, and passes
 * them with the fragment's Koin scope to resolveViewModel.
 */
package com.briralin.app.feature.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.briralin.app.feature.dailyworship.completion.CompleteDailyWorshipViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class CompleteDailyWorshipViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProvider: (() -> ViewModelStoreOwner),
    private val extrasProvider: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : Function0<CompleteDailyWorshipViewModel> {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): CompleteDailyWorshipViewModel {
        val owner = ownerProvider()
        // Without an extrasProvider, the fragment's default creation extras are used instead.
        val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras

        // The null argument is the store key, and the result is held in the owner's
        // ViewModelStore.
        return resolveViewModel(
            CompleteDailyWorshipViewModel::class,
            owner.viewModelStore,
            null,
            extras,
            qualifier,
            fragment.getKoinScope(),
            parameters
        )
    }
}
