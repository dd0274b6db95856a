/*
 * Retrieves TodayViewModel from the ViewModelStore that owner() points to, so callers using the
 * same owner and qualifier receive the same instance. Koin creates it from the fragment's scope
 * when it is absent.
 */
package com.briralin.app.feature.dailyworship.reflection

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.briralin.app.feature.home.TodayViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class `BaseReflectionFragment$special$$inlined$activityViewModel$default$4` (
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<ViewModel> {

    override fun invoke(): ViewModel {
        val storeOwner = owner()
        val viewModelStore = storeOwner.viewModelStore
        // Example: with extrasProducer null, an owner() that returns a FragmentActivity gives the
        // activity's extras, and an owner() that returns a plain ViewModelStoreOwner gives the
        // fragment's.
        val creationExtras =
            extrasProducer?.invoke() ?:
            ((storeOwner as? ComponentActivity)?.defaultViewModelCreationExtras) ?:
            fragment.defaultViewModelCreationExtras
        // The fragment's scope, not the owner's, is used to resolve the view model's dependencies.
        val activity = fragment.getKoinScope()
        return resolveViewModel(
            vmClass = TodayViewModel::class,
            viewModelStore = viewModelStore,
            key = null,
            extras = creationExtras,
            qualifier = qualifier,
            scope = activity,
            parameters = parameters,
        )
    }
}
