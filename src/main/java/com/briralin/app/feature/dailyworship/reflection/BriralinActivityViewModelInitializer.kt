/*
 * Returns BriralinActivityViewModel from the store of whatever owner() yields, and Koin creates it
 * when it is missing. Extras come from extrasProducer first, then from the owner if it is a
 * ComponentActivity, then from the fragment.
 */
package com.briralin.app.feature.dailyworship.reflection

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.briralin.app.BriralinActivityViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * Resolves BriralinActivityViewModel in owner()'s store. owner() is called on each invoke, and with
 * a null key the store returns the existing instance.
 */
class `BaseReflectionFragment$special$$inlined$activityViewModel$default$8` (
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<ViewModel> {

    override fun invoke(): ViewModel {
        val storeOwner = owner()
        val viewModelStore = storeOwner.viewModelStore
        // Example: with extrasProducer null and owner() returning a FragmentActivity, the
        // activity's default extras are used and the fragment's are never read.
        val creationExtras =
            extrasProducer?.invoke() ?:
            ((storeOwner as? ComponentActivity)?.defaultViewModelCreationExtras) ?:
            fragment.defaultViewModelCreationExtras
        // Despite its name, this holds the fragment's Koin scope, not the activity's, so a view
        // model kept in the activity store is resolved against the fragment's scope.
        val activity = fragment.getKoinScope()
        return resolveViewModel(
            vmClass = BriralinActivityViewModel::class,
            viewModelStore = viewModelStore,
            key = null,
            extras = creationExtras,
            qualifier = qualifier,
            scope = activity,
            parameters = parameters,
        )
    }
}
