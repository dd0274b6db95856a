/*
 * Resolves the CompleteDailyWorshipViewModel through Koin when invoked. The model is kept in the
 * view model store of whatever ownerSupplier returns, and the fragment supplies the Koin scope.
 */
package com.briralin.app.feature.dailyworship.completion

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class CompleteDailyWorshipViewModelLambda(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerSupplier: () -> Any,
    private val extrasSupplier: (() -> CreationExtras)?,
    private val parameterSupplier: (() -> ParametersHolder)?,
) : Function0<ViewModel> {
    /**
     * Extras come only from extrasSupplier or the fragment, and an activity owner's own defaults
     * are never used. The supplied owner must be a ViewModelStoreOwner, or the cast throws.
     */
    override operator fun invoke(): ViewModel = resolveViewModel(
        CompleteDailyWorshipViewModel::class,
        (ownerSupplier() as ViewModelStoreOwner).viewModelStore,
        null,
        extrasSupplier?.invoke() ?: fragment.defaultViewModelCreationExtras,
        qualifier,
        fragment.getKoinScope(),
        parameterSupplier
    )
}
