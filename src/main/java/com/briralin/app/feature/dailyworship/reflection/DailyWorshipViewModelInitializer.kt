/*
 * Supplies DailyWorshipViewModel from the store owned by owner(), so callers using the same owner
 * and qualifier share one instance. Koin builds it on first request using the fragment's scope.
 */
package com.briralin.app.feature.dailyworship.reflection

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.briralin.app.feature.home.dailyworship.DailyWorshipViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class `BaseReflectionFragment$special$$inlined$activityViewModel$default$6` (
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<ViewModel> {

    override fun invoke(): ViewModel {
        // owner() is called on each invoke rather than once, so the store is looked up afresh
        // every time.
        val storeOwner = owner()
        val viewModelStore = storeOwner.viewModelStore
        // The first non-null value wins: the producer's extras, then the owner's defaults when it
        // is a ComponentActivity, then the fragment's defaults.
        val creationExtras =
            extrasProducer?.invoke() ?:
            ((storeOwner as? ComponentActivity)?.defaultViewModelCreationExtras) ?:
            fragment.defaultViewModelCreationExtras
        // The scope comes from the fragment even when the store belongs to another owner.
        val activity = fragment.getKoinScope()
        return resolveViewModel(
            vmClass = DailyWorshipViewModel::class,
            viewModelStore = viewModelStore,
            key = null,
            extras = creationExtras,
            qualifier = qualifier,
            scope = activity,
            parameters = parameters,
        )
    }
}
