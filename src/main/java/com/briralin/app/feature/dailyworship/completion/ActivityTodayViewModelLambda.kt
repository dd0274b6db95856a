/*
 * Resolves the TodayViewModel through Koin each time it is invoked. It stores the model in the
 * owner's view model store and uses the fragment's Koin scope. Creation extras come from
 * extrasSupplier, or else from the owner when it is a ComponentActivity, or else from the
 * fragment.
 */
package com.briralin.app.feature.dailyworship.completion

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.briralin.app.feature.home.TodayViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class ActivityTodayViewModelLambda(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerSupplier: () -> Any,
    private val extrasSupplier: (() -> CreationExtras)?,
    private val parameterSupplier: (() -> ParametersHolder)?,
) : Function0<TodayViewModel> {
    override operator fun invoke(): TodayViewModel {
        // The owner is fetched once per call and must be a ViewModelStoreOwner, or the cast throws
        // ClassCastException.
        val owner = ownerSupplier()
        return resolveViewModel(
            TodayViewModel::class,
            (owner as ViewModelStoreOwner).viewModelStore,
            null,
            extrasSupplier?.invoke()
                ?: run {
                    if (owner is ComponentActivity) owner.defaultViewModelCreationExtras else fragment.defaultViewModelCreationExtras
                },
            qualifier,
            fragment.getKoinScope(),
            parameterSupplier,
        )
    }
}
