/*
 * Resolves the DailyDevotionalReactionsDataViewModel through Koin when invoked. It uses the view
 * model store of the owner from ownerSupplier, the fragment's Koin scope, and the optional
 * qualifier and parameter supplier.
 */
package com.briralin.app.feature.dailyworship.completion

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.briralin.app.feature.home.dailyworship.interactions.DailyDevotionalReactionsDataViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class DailyDevotionalReactionsDataViewModelLambda(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerSupplier: () -> Any,
    private val extrasSupplier: (() -> CreationExtras)?,
    private val parameterSupplier: (() -> ParametersHolder)?,
) : Function0<ViewModel> {
    /**
     * The declared result is ViewModel, not the concrete class, so callers must cast it. The owner
     * must be a ViewModelStoreOwner, and missing extras fall back to the fragment's defaults.
     */
    override operator fun invoke(): ViewModel = resolveViewModel(
        DailyDevotionalReactionsDataViewModel::class,
        (ownerSupplier() as ViewModelStoreOwner).viewModelStore,
        null,
        extrasSupplier?.invoke() ?: fragment.defaultViewModelCreationExtras,
        qualifier,
        fragment.getKoinScope(),
        parameterSupplier
    )
}
