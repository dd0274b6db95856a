/*
 * Provides SleepTimerViewModel kept in owner()'s ViewModelStore, so its lifetime follows that
 * store rather than this fragment. Koin creates it on first request using the fragment's scope.
 */
package com.briralin.app.feature.dailyworship.reflection

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.briralin.app.feature.listen.SleepTimerViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class `BaseReflectionFragment$special$$inlined$activityViewModel$default$10` (
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<ViewModel> {

    override fun invoke(): ViewModel {
        // The owner is fetched per call, so each invoke reflects the owner at that moment.
        val storeOwner = owner()
        val viewModelStore = storeOwner.viewModelStore
        // If extrasProducer returns non-null, its extras win; otherwise a ComponentActivity owner
        // supplies the defaults, and only an owner that is not an activity falls through to the
        // fragment.
        val creationExtras =
            extrasProducer?.invoke() ?:
            ((storeOwner as? ComponentActivity)?.defaultViewModelCreationExtras) ?:
            fragment.defaultViewModelCreationExtras
        // The variable is named activity but holds the fragment's scope.
        val activity = fragment.getKoinScope()
        return resolveViewModel(
            vmClass = SleepTimerViewModel::class,
            viewModelStore = viewModelStore,
            key = null,
            extras = creationExtras,
            qualifier = qualifier,
            scope = activity,
            parameters = parameters,
        )
    }
}
